package cn.pririrex.www.activities;

import android.os.Bundle;

import cn.pririrex.www.entities.APIParams;

/**
 * A navigator channel's page: "channel_id" is the game or site, "page_index" 0 a game, 1 a site.
 */
public class DetailMainActivity extends BrowserWebviewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String kind = getIntent().getIntExtra("page_index", 0) == 1 ? "site/" : "game/";
        getIntent().putExtra("webview_params", APIParams.WEB + kind + getIntent().getStringExtra("channel_id") + ".html");
        super.onCreate(savedInstanceState);
    }
}
