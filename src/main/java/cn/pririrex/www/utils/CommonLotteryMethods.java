/*
 * Loads an advert for the slot key passed below and wires it into the screen. On a successful
 * response, both the bottom button and the advert layout open the advert link in the in-app
 * browser, and the caller's AdvertBinding gets the data to render the rest. Failed responses and
 * network errors are ignored, leaving the views as they were.
 */
package cn.pririrex.www.utils;

import android.content.Intent;
import android.view.View;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AdvertInfo;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import data.VipcDataClient;

import retrofit2.Call;
import retrofit2.Response;

public class CommonLotteryMethods {

    /**
     * 把广告绑定到底部广告位
     */
    public static void getResultLobbyAdvertData(final AQuery aq, final AdvertBinding advertBinding) {
        VipcDataClient.getInstance().getSetting().getAdvert(MyApplication.APP_NAME, Common.getChannelID(MyApplication.context), "kaijiangxiangqing")
                .enqueue(new MyRetrofitCallback<AdvertInfo>() {
                    @Override
                    protected void responseSuccessful(final Response<AdvertInfo> response) {
                        super.responseSuccessful(response);
                        // One listener is shared by both views; the link is read from the response
                        // when the view is tapped.
                        View.OnClickListener onClickListener = new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                aq.getContext().startActivity(new Intent(aq.getContext(),
                                        BrowserWebviewActivity.class).putExtra("webview_params", response.body().getContent().getLink()));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        };
                        // The bottom button shows the advert's own button text.
                        aq.id(R.id.bottomThree).text(response.body().getContent().getBtnText()).clicked(onClickListener);
                        aq.id(R.id.layout_advert).clicked(onClickListener);
                        advertBinding.bind(response.body());
                    }

                    // HTTP error responses and transport failures are both dropped without any
                    // message.
                    @Override
                    protected void responseFail(Response<AdvertInfo> response) {

                    }

                    @Override
                    public void onFailure(Call<AdvertInfo> call, Throwable t) {

                    }
                });
    }

    /**
     * Callback through which each screen renders the advert data in its own layout.
     */
    public interface AdvertBinding {
        void bind(AdvertInfo billboardData);
    }

}
