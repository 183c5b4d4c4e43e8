/*
 * Drives the two subscription screens under Robolectric against the test server. One test opens a
 * subscribed column from the subscribed-articles list. The other reaches the subscription screen
 * through a menu item, then ticks and unticks a column in its group tab. After each change it
 * checks both the flag the server stores and the first tab's list. Helpers find the list of
 * whichever tab fragment is not hidden, and address rows by the name each row shows rather than by
 * position.
 */
package cn.pririrex.www.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.activities.MySubscriptActivity;
import cn.pririrex.www.activities.MySubscriptArticlesActivity;
import cn.pririrex.www.functions.home.columns.ColumnsDetailActivity;

import com.app.vipc.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SubscriptionTest extends AppTest {

    /**
     * Reads the subscriptName text of each child the RecyclerView currently holds, in child order,
     * so index i of the result names child i.
     */
    private static List<String> names(RecyclerView list) {
        later(100);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.subscriptName)).getText().toString());
        }
        return names;
    }

    private static View row(RecyclerView list, String name) {
        // If no row shows name, indexOf gives -1 and getChildAt returns null, so the caller's
        // click fails with a NullPointerException.
        int i = names(list).indexOf(name);
        return list.getChildAt(i);
    }

    /** The list of the tab shown. */
    private static RecyclerView shownList(MySubscriptActivity screen) {
        later(100);
        // Tabs are fragments, and only the shown one is not hidden.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f.getView().findViewById(R.id.subscriptList);
            }
        }
        throw new AssertionError("no tab shown");
    }

    private static boolean stored(String id, boolean selected) {
        // Matches a literal JSON fragment, so it holds only while the server writes _id, name,
        // type and selected in this order and without spaces.
        return server("/api/main/subscript/articles").contains("\"_id\":\"" + id + "\",\"name\":\"英超观察\",\"type\":\"football\",\"selected\":" + selected);
    }

    @Test
    public void subscribedColumnsAreListedAndOpen() {
        MySubscriptArticlesActivity screen = Robolectric.buildActivity(MySubscriptArticlesActivity.class).setup().get();
        // The fragment's root view is itself the RecyclerView.
        RecyclerView list = (RecyclerView) screen.getSupportFragmentManager().findFragmentById(R.id.subscriptFragment).getView();
        // Rows arrive asynchronously, so the test waits until the column is listed before clicking
        // it.
        waitFor(() -> names(list).contains("彩市观察"));
        row(list, "彩市观察").performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ColumnsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("c1", intent.getStringExtra("id"));
    }

    @Test
    public void aColumnSubscribedInItsGroupJoinsMineAndLeavesIt() {
        MySubscriptArticlesActivity articles = Robolectric.buildActivity(MySubscriptArticlesActivity.class).setup().get();
        shadowOf(articles).clickMenuItem(R.id.action_right1);
        MySubscriptActivity screen = Robolectric.buildActivity(MySubscriptActivity.class, shadowOf(articles).getNextStartedActivity()).setup().get();
        RadioGroup tabs = screen.findViewById(R.id.tabs_rg);
        // Tab buttons and fragments appear only after setup, so the test waits for three tabs and
        // at least one fragment.
        waitFor(() -> tabs.getChildCount() == 3 && !screen.getSupportFragmentManager().getFragments().isEmpty());
        later(100);
        assertEquals("足球", ((RadioButton) tabs.getChildAt(2)).getText().toString());
        assertTrue(names(shownList(screen)).contains("彩市观察"));

        tabs.getChildAt(2).performClick();
        RecyclerView football = shownList(screen);
        assertEquals(List.of("赛事前瞻", "英超观察"), names(football));
        row(football, "英超观察").findViewById(R.id.subscriptCheck).performClick();
        // The first tab is checked only after the server's stored flag for c4 turns true.
        waitFor(() -> stored("c4", true));
        tabs.getChildAt(0).performClick();
        assertTrue(names(shownList(screen)).contains("英超观察"));

        tabs.getChildAt(2).performClick();
        // Ticking the same box again reverses the subscription.
        row(shownList(screen), "英超观察").findViewById(R.id.subscriptCheck).performClick();
        waitFor(() -> stored("c4", false));
        tabs.getChildAt(0).performClick();
        assertFalse(names(shownList(screen)).contains("英超观察"));
    }
}
