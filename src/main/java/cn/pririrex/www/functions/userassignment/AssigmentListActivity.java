/*
 * Builds a list screen whose rows come from a quick adapter, then fetches the user's assignments
 * and gives them to that adapter. Only a successful reply sets rows here.
 */
package cn.pririrex.www.functions.userassignment;

import android.os.Bundle;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.ResponeseInfo;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import data.VipcDataClient;

import java.util.List;

import retrofit2.Response;

/**
 * The logged-in user's daily tasks, with the beans each brings and whether it is done today.
 */
public class AssigmentListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each row binds three texts from one AssignmentProxy: the title, the reward (10 beans
        // gives "+10金豆"), and done or not done.
        BaseQuickAdapter<ResponeseInfo.AssignmentProxy, BaseViewHolder> adapter =
                new BaseQuickAdapter<ResponeseInfo.AssignmentProxy, BaseViewHolder>(R.layout.item_account_row) {
                    @Override
                    protected void convert(BaseViewHolder helper, ResponeseInfo.AssignmentProxy item) {
                        helper.setText(R.id.title, item.getTitle())
                                .setText(R.id.content, "+" + item.getBeans() + "金豆")
                                .setText(R.id.tv_status, item.isDone() ? "已完成" : "未完成");
                    }
                };
        // The adapter is attached before the request starts, so the reply has a list to fill.
        initList(R.layout.activity_account_list, "每日任务").setAdapter(adapter);
        VipcDataClient.getInstance().getAuth().getAssignments().enqueue(new MyRetrofitCallback<List<ResponeseInfo.AssignmentProxy>>() {
            @Override
            protected void responseSuccessful(Response<List<ResponeseInfo.AssignmentProxy>> response) {
                // setNewData replaces any rows shown with the reply's list.
                adapter.setNewData(response.body());
            }
        });
    }
}
