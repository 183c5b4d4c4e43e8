/*
 * Wraps the activity that permission requests are made from and checked against.
 */
package cn.pririrex.www.permission;

import android.app.Activity;

/**
 * The screen a permission request is made from.
 */
public class TContextWrap {
    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
