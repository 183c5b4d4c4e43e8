/*
 * Requests the welcome data asynchronously and hands one WelcomeInfo back to the presenter for
 * each of the three outcomes handled here.
 */
package cn.pririrex.www.functions.splash;

import cn.pririrex.www.entities.WelcomeInfo;
import cn.pririrex.www.utils.MyRetrofitCallback;

import data.VipcDataClient;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches the splash setting; without an answer the default splash is shown.
 */
public class SplashDataModel {
    private final SplashContract.Presenter presenter;

    public SplashDataModel(SplashContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void getData() {
        VipcDataClient.getInstance().getMainData().getWelcome().enqueue(new MyRetrofitCallback<WelcomeInfo>() {
            @Override
            protected void responseSuccessful(Response<WelcomeInfo> response) {
                presenter.ReceiveData(response.body());
            }

            @Override
            protected void responseFail(Response<WelcomeInfo> response) {
                // An error reply and a network failure (onFailure below) both pass a fresh, empty
                // WelcomeInfo, so the presenter is still called in those cases.
                presenter.ReceiveData(new WelcomeInfo());
            }

            @Override
            public void onFailure(Call<WelcomeInfo> call, Throwable t) {
                presenter.ReceiveData(new WelcomeInfo());
            }
        });
    }
}
