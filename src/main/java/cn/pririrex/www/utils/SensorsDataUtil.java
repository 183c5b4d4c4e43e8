package cn.pririrex.www.utils;

import android.content.Context;

import cn.pririrex.www.entities.APIParams;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/**
 * Starts the Sensors analytics SDK, reporting to the app's server.
 */
public class SensorsDataUtil {
    public static void init(Context context) {
        SensorsDataAPI.startWithConfigOptions(context, new SAConfigOptions(APIParams.API + "sa"));
    }
}
