/*
 * Exercises the news tab's list, the column a banner opens, and the lottery tab's feed and
 * category list. Each test counts the NewsArticleEntity items in a BaseQuickAdapter to check how
 * many articles a first page holds and how many more a scroll to the end brings. onTab starts the
 * main screen and taps a tab; inTab then finds a view inside the page that the tab's fragment
 * hosts as its first child fragment.
 */
package cn.pririrex.www.news;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.entities.NewsArticleEntity;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.home.MainFragment;
import cn.pririrex.www.functions.home.lottery.MainLotteryFragment;
import cn.pririrex.www.functions.home.columns.ColumnsDetailActivity;
import cn.pririrex.www.functions.home.lottery.NumberLotteryListActivity;
import cn.pririrex.www.result.ResultTest;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsTest extends AppTest {

    private static long articles(RecyclerView list) {
        // Only NewsArticleEntity items count, so other kinds of item in the same adapter do not
        // change the number.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream().filter(item -> item instanceof NewsArticleEntity).count();
    }

    /** Scrolls to the last row, which asks for the next page. */
    private static void scrollToEnd(RecyclerView list) {
        // Scrolls to index itemCount - 1, so the list needs at least one item; the 100 ms let the
        // request for the next page go out.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        later(100);
    }

    private static MainActivity onTab(int tab) {
        MainActivity main = startMain();
        main.findViewById(tab).performClick();
        return main;
    }

    /** A view of the page a tab fragment hosts, once the page has rows. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T inTab(MainActivity main, Class<? extends Fragment> tab, int id) {
        // The one-element array carries the match out of the lambda. A page without a view yet
        // leaves it null and the wait keeps polling; a RecyclerView also has to hold one article
        // before it is returned.
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f) && !f.getChildFragmentManager().getFragments().isEmpty()) {
                    View page = f.getChildFragmentManager().getFragments().get(0).getView();
                    found[0] = page == null ? null : page.findViewById(id);
                }
            }
            return found[0] != null && (!(found[0] instanceof RecyclerView) || articles((RecyclerView) found[0]) > 0);
        });
        return (T) found[0];
    }

    @Test
    public void newsListFillsPagesAndReloadsOnASecondTap() throws Exception {
        MainActivity main = onTab(R.id.tab_rb_a);
        RecyclerView news = inTab(main, MainFragment.class, R.id.recyclerView);
        // A first page holds 10 articles, and the scroll to its end brings the next page up to 14.
        assertEquals(10, articles(news));
        scrollToEnd(news);
        waitFor(() -> articles(news) == 14);

        // on the news tab a tap readies the reload and the next one (after the quick-tap guard's
        // 700 ms) reloads the first page
        for (int tap = 0; tap < 2; tap++) {
            Thread.sleep(750);
            main.findViewById(R.id.tab_rb_a).performClick();
        }
        waitFor(() -> articles(news) == 10);
    }

    @Test
    public void theBannerOpensAColumnWithItsArticles() {
        MainActivity main = onTab(R.id.tab_rb_a);
        RecyclerView news = inTab(main, MainFragment.class, R.id.recyclerView);
        // The banner is the first view of the list's first row.
        ViewPager banner = (ViewPager) ((ViewGroup) news.getChildAt(0)).getChildAt(0);
        banner.getChildAt(0).performClick();
        Intent column = ResultTest.started(main, ColumnsDetailActivity.class);
        ColumnsDetailActivity page = Robolectric.buildActivity(ColumnsDetailActivity.class, column).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> articles(list) == 7);
        // The column opens with 7 articles and its title in the toolbar.
        assertEquals("彩市观察", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void digitFeedFillsAndALotteryTabPagesItsArticles() throws Exception {
        MainActivity main = onTab(R.id.tab_rb_b);
        RecyclerView feed = inTab(main, MainLotteryFragment.class, R.id.recyclerView);
        // 8 articles and the two server adverts among them
        assertEquals(10, articles(feed));
        RecyclerView tabs = feed.findViewById(R.id.tabRecyclerView);
        // The feed's tab row has 3 lottery tabs, and the first opens the ssq category.
        assertEquals(3, tabs.getAdapter().getItemCount());
        tabs.getChildAt(0).performClick();
        Intent category = ResultTest.started(main, NumberLotteryListActivity.class);
        assertEquals("ssq", category.getStringExtra("id"));

        NumberLotteryListActivity ssq = Robolectric.buildActivity(NumberLotteryListActivity.class, category).setup().get();
        RecyclerView list = ssq.findViewById(R.id.recyclerView);
        waitFor(() -> articles(list) == 10);
        // the feed loads the category's first page twice (once on its start, once on the tab
        // event); both replies are let in before paging on
        waitFor(AppTest::repliesIn);
        // The count is checked again after the replies are in, so the second load of the first
        // page has landed before the scroll; the next page then raises the 10 articles to 13.
        waitFor(() -> articles(list) == 10);
        scrollToEnd(list);
        waitFor(() -> articles(list) == 13);
    }
}
