package cai88.common;

import android.app.Activity;

/**
 * Toasts of the expert (daren) pages.
 */
public class ToastUtils extends cn.pririrex.www.utils.ToastUtils {
    public static void showDataError(Activity activity) {
        show(activity, "数据异常，请稍后再试");
    }
}
