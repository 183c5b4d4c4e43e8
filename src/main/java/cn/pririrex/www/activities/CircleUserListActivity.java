package cn.pririrex.www.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.adapters.CircleRecommendFocusAdapter;
import cn.pririrex.www.entities.CircleRecommendFocusInfo;

import com.app.vipc.R;

import java.util.List;

import rx.Observable;

/**
 * A list of circle users (follows or fans of a user); a tap opens a user's page.
 */
public abstract class CircleUserListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_user_list);
        initToolbar(getTitleText(), null, 0, true, R.id.root);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getUsers().compose(bindToLife()).subscribe(users -> recyclerView.setAdapter(new CircleRecommendFocusAdapter(users)), Throwable::printStackTrace);
    }

    protected abstract String getTitleText();

    /** The users to list, delivered on the main thread. */
    protected abstract Observable<List<CircleRecommendFocusInfo>> getUsers();
}
