package cn.pririrex.www.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.adapters.CircleRecommendFocusAdapter;
import cn.pririrex.www.entities.CircleRecommendFocusInfo;

import com.app.vipc.R;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * A list of circle users (follows or fans of a user); a tap opens a user's page.
 */
public abstract class CircleUserListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = initList(R.layout.activity_circle_user_list, getTitleText());
        getUsers().observeOn(AndroidSchedulers.mainThread()).compose(bindToLife()).subscribe(users -> recyclerView.setAdapter(new CircleRecommendFocusAdapter(users)), Throwable::printStackTrace);
    }

    protected abstract String getTitleText();

    /** The users to list. */
    protected abstract Observable<List<CircleRecommendFocusInfo>> getUsers();
}
