/*
 * Base click listener that ignores taps within 700 ms of the last handled one and passes the rest
 * to onMyClick, reporting every tap to analytics either way. The timestamp is updated only when
 * onMyClick returns without throwing.
 */
package cn.pririrex.www.utils;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class DefendQuickClickListener implements View.OnClickListener {
    private long tempClickTime;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            if ((System.currentTimeMillis() - tempClickTime) < 700) { // 设置点击间隔
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            onMyClick(v);
            tempClickTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public abstract void onMyClick(View v);
}
