package cn.pririrex.www.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import cn.pririrex.www.event.LoginSuccessEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The in-app browser: loads the address given in "webview_params" (with "tid"). Back goes back in
 * the page's history first; after a login the page is loaded again with the login cookies.
 */
public class BrowserWebviewActivity extends BaseWebviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessEvent event) {
        loadUrl();
    }

    @Override
    protected boolean shouldOverrideUrlLoadingHandler(WebView view, String url) {
        return false;
    }

    @Override
    protected void onPageStartedHandler(WebView view, String url, Bitmap favicon) {
    }

    @Override
    protected int getWebviewType() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
