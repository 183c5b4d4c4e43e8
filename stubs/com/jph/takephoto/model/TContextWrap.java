// Small working replacement for TakePhoto (com.jph, not served): only the members the app calls.
package com.jph.takephoto.model;

import android.app.Activity;

/** The activity a TakePhoto call works for. */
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
