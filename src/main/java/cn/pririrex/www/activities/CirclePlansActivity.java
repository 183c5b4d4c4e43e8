/*
 * Template for plan lists: onCreate lays out the list under the subclass's title, subscribes to
 * the subclass's plan stream and sets an adapter when the plans arrive. getTitleText and getPlans
 * run inside super.onCreate, before any code a subclass puts after that call.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.CircleBasePostItemInfos;
import cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * A list of plan posts under a title (R.id.container above the list may hold a header).
 */
public abstract class CirclePlansActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = initList(R.layout.activity_circle_plans, getTitleText());
        // Delivery moves to the main thread because the result touches a view; an error only logs
        // and shows a network toast, so the list stays without an adapter.
        getPlans().observeOn(AndroidSchedulers.mainThread()).compose(bindToLife())
                .subscribe(plans -> recyclerView.setAdapter(new MyCirclePlanRecyclerViewAdapter(plans.getList())), throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.show(this, "网络异常，请稍后再试");
                });
    }

    protected abstract String getTitleText();

    protected abstract Observable<CircleBasePostItemInfos> getPlans();
}
