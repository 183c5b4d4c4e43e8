/*
 * Click listener that opens BrowserWebviewActivity from the given MainActivity, passing
 * APIParams.DAREN_ENTER under the "webview_params" extra.
 */
package cn.pririrex.www.functions;

import android.content.Intent;
import android.view.View;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.APIParams;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DarenEnterClickListener implements View.OnClickListener {

    final MainActivity activity;

    DarenEnterClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, BrowserWebviewActivity.class).putExtra("webview_params", APIParams.DAREN_ENTER));
        // The click is reported to the Sensors Data auto-track helper only after the activity
        // start is requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
