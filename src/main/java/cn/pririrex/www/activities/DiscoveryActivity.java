package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import cn.pririrex.www.fragments.SearchFragment;

import com.app.vipc.R;

/**
 * Discovery: the games / websites navigator (NaviFragment, its switch in the bar), with search and
 * the subscribed columns in the menu. Extra "game" false opens the websites.
 */
public class DiscoveryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery);
        setSupportActionBar(initToolbar("", null, 0, false, android.R.id.content));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.discoveryContainer, new NaviFragment()).commit();
        }
    }

    /** The navigator's view exists from onStart on: its switch goes into the bar. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        NaviFragment naviFragment = (NaviFragment) getSupportFragmentManager().findFragmentById(R.id.discoveryContainer);
        getSupportActionBar().setCustomView(naviFragment.getRadioGroup());
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        naviFragment.init();
        if (!getIntent().getBooleanExtra("game", true)) {
            naviFragment.rightButtonChecked();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_discovery, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.discovery_search) {
            // MainSearchActivity keeps its history in the "keys" bundle it is started with.
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("keys", SearchFragment.getHistory(this));
            startActivity(new Intent(this, MainSearchActivity.class).putExtra("keys", bundle));
            return true;
        }
        if (item.getItemId() == R.id.discovery_subscript) {
            startActivity(new Intent(this, MySubscriptArticlesActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
