/*
 * Wraps one pay API request whose result reaches the screens only through EventBus.
 */
package cn.pririrex.www.functions;

import cn.pririrex.www.entities.BaseDataModel;
import cn.pririrex.www.entities.pay.UserDetailInfo;
import cn.pririrex.www.utils.MyRetrofitCallback;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * The logged-in user's account figures.
 */
public class UserToolsUtils {
    /** Fetches the user's money and points and tells the screens (EventBus, sticky). */
    public static void sendUserMoneyAndIntegrationBoast() {
        VipcDataClient.getInstance().getPay().getUserDetail().enqueue(new MyRetrofitCallback<BaseDataModel<UserDetailInfo>>() {
            @Override
            protected void responseSuccessful(Response<BaseDataModel<UserDetailInfo>> response) {
                // A reply without a model posts nothing. Because the event is sticky, the last
                // posted UserDetailInfo also reaches subscribers that register later.
                if (response.body().getModel() != null) {
                    EventBus.getDefault().postSticky(response.body().getModel());
                }
            }
        });
    }
}
