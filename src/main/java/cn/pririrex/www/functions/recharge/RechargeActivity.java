/*
 * Requires a login, or opens LoginActivity and closes. Amounts from the recharge settings fill the
 * list. Tapping one posts money and payType, keeps the new order id and opens its pay URL. Each
 * later resume looks that order up and toasts its status.
 */
package cn.pririrex.www.functions.recharge;

import android.content.Intent;
import android.os.Bundle;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.entities.BaseDataModel;
import cn.pririrex.www.entities.pay.RechargeConfigInfo;
import cn.pririrex.www.entities.pay.RechargeResultModel;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import data.VipcDataClient;

import java.util.HashMap;

import retrofit2.Response;

/**
 * Recharge (extra payType: 1 JD pay, else the default channel): the amounts of the recharge
 * settings; a tap makes an order and opens its pay page; back here, the order's state is shown.
 */
public class RechargeActivity extends BaseActivity {
    /**
     * Null until an order is made; only the latest order is kept.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!StateManager.getDefaultInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            // Returning stops the rest of onCreate from building the list for a logged-out user.
            return;
        }
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_account_row) {
            @Override
            protected void convert(BaseViewHolder helper, Integer item) {
                helper.setText(R.id.title, "充值" + item + "元").setText(R.id.tv_status, "去支付");
            }
        };
        // The tapped Integer is unboxed into recharge's int.
        adapter.setOnItemClickListener((a, view, position) -> recharge(adapter.getItem(position)));
        initList(R.layout.activity_account_list, "充值").setAdapter(adapter);
        VipcDataClient.getInstance().getPay().getRechargeConfig().enqueue(new MyRetrofitCallback<RechargeConfigInfo>() {
            @Override
            protected void responseSuccessful(Response<RechargeConfigInfo> response) {
                adapter.setNewData(response.body().getAmounts());
            }
        });
    }

    private void recharge(int money) {
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("money", money);
        // Sends 0 when the starter gave no payType extra.
        parameter.put("payType", getIntent().getIntExtra("payType", 0));
        VipcDataClient.getInstance().getPay().Recharge(parameter).enqueue(new MyRetrofitCallback<BaseDataModel<RechargeResultModel>>() {
            @Override
            protected void responseSuccessful(Response<BaseDataModel<RechargeResultModel>> response) {
                RechargeResultModel order = response.body().getModel();
                // Kept so the resume after the pay page can query it; a new tap replaces it.
                orderId = order.getId();
                Common.toBrowserWebviewActivity(RechargeActivity.this, order.getPayUrl());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The resume right after onCreate has no order yet, so nothing is queried.
        if (orderId == null) {
            return;
        }
        // Runs on every resume while an id is held, so coming back from any screen queries again.
        VipcDataClient.getInstance().getPay().getRechargeSearch(orderId).enqueue(new MyRetrofitCallback<BaseDataModel<RechargeResultModel>>() {
            @Override
            protected void responseSuccessful(Response<BaseDataModel<RechargeResultModel>> response) {
                ToastUtils.show(RechargeActivity.this, "订单" + orderId + "：" + response.body().getModel().getStatus());
            }
        });
    }
}
