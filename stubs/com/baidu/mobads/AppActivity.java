// Stand-in for the Baidu ad SDK (not served): ads never fill.
package com.baidu.mobads;

import android.app.Activity;

public class AppActivity extends Activity {
    public enum ActionBarColorTheme { ACTION_BAR_RED_THEME }

    public static void setActionBarColorTheme(ActionBarColorTheme theme) {
    }
}
