/*
 * Checks the navigator screen that a page's sites message opens. It should start on the websites
 * tab, list the site rows, open a site's detail page from a row, and switch to the games tab from
 * the bar. A second test checks which tab it starts on when the version_check_status preference is
 * set. The page helper picks the RadioGroupWebFragment by the game flag in its arguments and waits
 * until its list shows the expected number of rows.
 */
package cn.pririrex.www.web;

import static cn.pririrex.www.web.BridgeTest.follow;
import static cn.pririrex.www.web.BridgeTest.vipc;
import static cn.pririrex.www.web.WebTest.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.DetailMainActivity;
import cn.pririrex.www.activities.DiscoveryActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.fragments.RadioGroupWebFragment;
import cn.pririrex.www.utils.PreferencesUtils;

import com.app.vipc.R;
import com.app.vipc.databinding.ItemWebsitesBinding;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NaviTest extends AppTest {

    /** The rows of the navigator page (games or websites), once loaded. */
    private static RecyclerView page(DiscoveryActivity discovery, boolean games, int rows) {
        RecyclerView[] list = new RecyclerView[1];
        // The lambda stores what it finds in a one-slot array, because locals a lambda captures
        // must be effectively final. Each pass calls later(50) first and then searches the child
        // fragments again, since they appear only after loading.
        waitFor(() -> {
            later(50);
            for (Fragment f : discovery.getSupportFragmentManager().findFragmentById(R.id.discoveryContainer).getChildFragmentManager().getFragments()) {
                // The game flag in the fragment's arguments tells the two pages apart, and a
                // fragment whose view is not built yet is skipped.
                if (f instanceof RadioGroupWebFragment && f.getArguments().getBoolean("game") == games && f.getView() != null) {
                    list[0] = ((UltimateRecyclerView) f.getView()).mRecyclerView;
                }
            }
            // getChildCount counts attached row views, not adapter items, so rows must equal the
            // number of rows the list actually lays out.
            return list[0] != null && list[0].getChildCount() == rows;
        });
        return list[0];
    }

    @Test
    public void theNavigatorListsSitesAndOpensOne() {
        BrowserWebviewActivity page = Robolectric.buildActivity(BrowserWebviewActivity.class,
                new Intent().putExtra("webview_params", APIParams.WEB + "index.html")).setup().get();
        follow(page, vipc("{\"action\":\"page\",\"type\":\"sites\"}"));
        DiscoveryActivity discovery = Robolectric.buildActivity(DiscoveryActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ViewPager pager = discovery.findViewById(R.id.fragment_tabmain_viewPager);
        // The sites message opens the navigator on pager page 1, the websites page.
        assertEquals(1, pager.getCurrentItem());

        RecyclerView websites = page(discovery, false, 3);
        View first = websites.getChildAt(0);
        assertEquals("体彩公告", ((ItemWebsitesBinding) DataBindingUtil.getBinding(first)).tvTitle.getText().toString());
        first.performClick();
        Intent intent = shadowOf(discovery).getNextStartedActivity();
        // A site row passes its id as channel_id, and the detail screen built from that intent
        // loads the site page for s1.
        assertEquals("s1", intent.getStringExtra("channel_id"));
        DetailMainActivity site = Robolectric.buildActivity(DetailMainActivity.class, intent).setup().get();
        assertTrue(loaded(site).startsWith(APIParams.WEB + "site/s1.html?"));
        // Checks that the served page for s1 carries the announcement text, not just that its
        // address was loaded.
        assertTrue(server("/web/site/s1.html").contains("体育彩票开奖公告"));

        // the bar's other button shows the games
        discovery.findViewById(R.id.radioGroupOne).performClick();
        assertEquals(0, pager.getCurrentItem());
        page(discovery, true, 2);
    }

    @Test
    public void inStoreReviewTheNavigatorStartsOnTheGames() {
        // The preference is written before the activity is built, so setup reads it; with it true
        // the pager starts on page 0 even when no sites message was sent.
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "version_check_status", true);
        DiscoveryActivity discovery = Robolectric.buildActivity(DiscoveryActivity.class).setup().get();
        assertEquals(0, ((ViewPager) discovery.findViewById(R.id.fragment_tabmain_viewPager)).getCurrentItem());
    }
}
