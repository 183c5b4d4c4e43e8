/*
 * Shows the about screen with a toolbar that has a back arrow, and the app's version name after
 * 版本.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.widget.TextView;

import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

/**
 * About the app: its name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // initToolbar searches for the toolbar inside R.id.root, and falls back to the window's
        // decor view when the layout has no such view.
        initToolbar("关于我们", null, 0, true, R.id.root);
        ((TextView) findViewById(R.id.aboutTv)).setText("版本 " + Common.getVersionName(this));
    }
}
