/*
 * Click handler that sends a tap either to the action an AppEntity describes, run through
 * VIPCUrlDecoder, or, when built without an entity, to the in-app browser with a plain URL. Taps
 * within 700 ms of the last handled one are ignored, and subclasses add behaviour through
 * myAppOnClick.
 */
package cn.pririrex.www.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.AppEntity;
import cn.pririrex.www.webviewcomunicators.VIPCUrlDecoder;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AppClickListener implements View.OnClickListener {
    /**
     * Time of the last handled click in milliseconds; it starts at 0, so the first click always
     * passes the 700 ms check.
     */
    private long tempClickTime;
    private AppEntity appEntity;
    private VIPCUrlDecoder urlDecoder;
    private String url;
    private Context context;

    public AppClickListener(AppEntity appEntity, Context context) {
        this.appEntity = appEntity;
        urlDecoder = new VIPCUrlDecoder(context);
        this.context = context;
    }

    public AppClickListener(AppEntity appEntity, String url, Context context) {
        this.appEntity = appEntity;
        urlDecoder = new VIPCUrlDecoder(context);
        this.url = url;
        this.context = context;

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // Taps within 700 ms of the last handled one are dropped, but they are still reported
            // to analytics before returning.
            if ((System.currentTimeMillis() - tempClickTime) < 700) { // 设置点击间隔
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (appEntity != null && urlDecoder != null) {
                // Only the download type passes a third argument, item2; every other type passes
                // item0 and item1 alone.
                if ("download".equals(appEntity.getType())) {
                    urlDecoder.executeActionPage(appEntity.getType(), appEntity.getArguments().getItem0(), appEntity.getArguments().getItem1(), appEntity.getArguments().getItem2());
                } else {
                    urlDecoder.executeActionPage(appEntity.getType(), appEntity.getArguments().getItem0(), appEntity.getArguments().getItem1());
                }

            }
            // The browser path runs only when there is no entity; with both an entity and a URL,
            // the URL is ignored.
            if (appEntity == null && url != null) {
                context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", url));
            }
            myAppOnClick(v);
            // Set only after the handling above succeeds; if anything throws, the old time stays,
            // so the next tap is not throttled.
            tempClickTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



    public void myAppOnClick(View v) {

    }
}
