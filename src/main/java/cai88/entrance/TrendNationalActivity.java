/*
 * Hosts the national lotteries' trend list on its own screen, with a toolbar and back arrow.
 */
package cai88.entrance;

import android.os.Bundle;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

/**
 * The national lotteries' trend charts on their own screen.
 */
public class TrendNationalActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_national);
        // initToolbar looks up R.id.root in the content view, so setContentView has to run first.
        initToolbar("全国彩走势", null, 0, true, R.id.root);
        // The list fragment fills R.id.trendContainer of the layout set above.
        Common.replaceFragment(getSupportFragmentManager(), R.id.trendContainer, new TrendNationalFragment());
    }
}
