package cn.pririrex.www.functions.mvp_base;

import android.os.Bundle;

import cn.pririrex.www.activities.BaseActivity;

/**
 * Base of the screens built as view + presenter; the status bar is set up before the view.
 */
public abstract class BaseMvpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
    }

    /** BaseActivity has already tinted the status bar; a screen that needs more does it here. */
    protected void initStatusBar() {
    }
}
