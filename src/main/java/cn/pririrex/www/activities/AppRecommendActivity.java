package cn.pririrex.www.activities;

import android.os.Bundle;

import cn.pririrex.www.entities.APIParams;

/**
 * The recommended apps (精品应用) page; its download links reach DownloadUtil through the vipc:// bridge.
 */
public class AppRecommendActivity extends BrowserWebviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("webview_params", APIParams.WEB + "apps.html");
        super.onCreate(savedInstanceState);
    }
}
