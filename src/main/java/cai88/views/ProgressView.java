package cai88.views;

import android.app.ProgressDialog;

/**
 * Helpers for the progress dialogs the list screens show while loading.
 */
public class ProgressView {

    /** Dismisses dialog when it is showing; null is allowed. */
    public static void dismissProgress(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
