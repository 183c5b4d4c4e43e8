/*
 * Shows the feedback page by writing APIParams.FEED_BACK into the intent's "webview_params" extra
 * ahead of super.onCreate.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;

import cn.pririrex.www.entities.APIParams;

/**
 * The feedback page.
 */
public class FeedBackActivity extends BrowserWebviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("webview_params", APIParams.FEED_BACK);
        super.onCreate(savedInstanceState);
    }
}
