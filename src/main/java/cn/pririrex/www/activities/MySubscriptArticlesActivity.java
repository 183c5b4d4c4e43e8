/*
 * Shows the subscribed-columns screen, and its menu's right action opens MySubscriptActivity to
 * manage subscriptions.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MySubscriptArticlesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_subscript_articles);
        getSupportActionBar().setTitle("我订阅的栏目");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_subscript_actions, menu);
        // Returns the superclass result instead of forcing true.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The right action starts MySubscriptActivity with a plain startActivity; like every other
        // item, it then also goes to super and is tracked.
        switch (item.getItemId()) {
            case R.id.action_right1:
                startActivity(new Intent(MySubscriptArticlesActivity.this, MySubscriptActivity.class));
                break;
            default:
                break;
        }


        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }
}
