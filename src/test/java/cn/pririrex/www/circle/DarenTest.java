/*
 * Tests the expert tab of MainActivity and the account screen it leads to. It also supplies login
 * and shown, which the other circle tests import statically. The list test reads post texts from
 * the adapter's data, switches post tabs through the TabLayout held in one adapter row, and checks
 * the filtered posts after each switch. The account test checks that a guest is sent to login and
 * that a logged-in user reaches MyDarenActivity with the name and two figures filled.
 */
package cn.pririrex.www.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cai88.entities.NewsBriefModel;
import cai88.entities.RecyclerViewBaseModel;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.daren.DarenFootballAdapter;
import cn.pririrex.www.functions.daren.DarenFootballFragment;
import cn.pririrex.www.functions.daren.DarenFragment;
import cn.pririrex.www.functions.daren.MyDarenActivity;
import cn.pririrex.www.state.StateManager;

import com.app.vipc.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The 红单 tab (the default tab of the main screen) and the expert account page it opens.
 */
public class DarenTest extends AppTest {

    /**
     * Logs in by posting a LoginState parsed from JSON to the default StateManager. Token and nutk
     * are derived from the uid, so U1001 gives T-U1001 and N-U1001. uid and nickname go into the
     * JSON text unescaped, so they must not hold a quote or backslash.
     */
    static void login(String uid, String nickname) {
        StateManager.getDefaultInstance().post(new Gson().fromJson(
                "{\"_id\":\"" + uid + "\",\"token\":\"T-" + uid + "\",\"nutk\":\"N-" + uid + "\",\"nickname\":\"" + nickname + "\"}", LoginState.class));
    }

    /**
     * Only rows of item type 300 count as posts. Their salepointtext is collected in adapter
     * order, and rows of any other type are skipped.
     */
    private static List<String> posts(DarenFootballAdapter adapter) {
        List<String> texts = new ArrayList<>();
        for (RecyclerViewBaseModel row : adapter.getAllData()) {
            if (row.getItemType() == 300) {
                texts.add(((NewsBriefModel) row.getData()).salepointtext);
            }
        }
        return texts;
    }

    @Test
    public void expertPostsListAndTheirTabsSwitch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The post list is the child fragment in R.id.container of the DarenFragment, and the
        // RecyclerView sits inside an EasyRecyclerView.
        DarenFootballFragment list = (DarenFootballFragment) fragment(main, DarenFragment.class).getChildFragmentManager().findFragmentById(R.id.container);
        RecyclerView recycler = ((EasyRecyclerView) list.getView().findViewById(R.id.erv_root)).getRecyclerView();
        DarenFootballAdapter adapter = (DarenFootballAdapter) recycler.getAdapter();
        waitFor(() -> adapter.getCount() > 0);
        assertEquals(List.of("近10中8，阿森纳主场稳胜", "英超焦点战，主胜可期"), posts(adapter));

        // Scrolling to the tab row lets its view holder exist; findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        recycler.scrollToPosition(adapter.getPostTabLayoutPosition());
        later(100);
        TabLayout tabs = recycler.findViewHolderForAdapterPosition(adapter.getPostTabLayoutPosition()).itemView.findViewById(R.id.tabLayout);
        assertEquals("连红", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        later(100);
        assertEquals(List.of("7连红，皇马让球胜"), posts(adapter));
        // The TabLayout is looked up again after the switch, since rows can be rebound when the
        // data changes and the earlier view may no longer be the one shown.
        tabs = recycler.findViewHolderForAdapterPosition(adapter.getPostTabLayoutPosition()).itemView.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        later(100);
        assertEquals(List.of("24066期十四场稳胆推荐"), posts(adapter));
        // Scrolling to the last item checks that the filtered post is laid out on screen, not only
        // present in the data.
        recycler.scrollToPosition(adapter.getCount() - 1);
        later(100);
        assertTrue(shown(recycler, "24066期十四场稳胆推荐"));
    }

    @Test
    public void myOpensTheExpertAccountAndAGuestLogsInFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = fragment(main, DarenFragment.class).getView().findViewById(R.id.tv_my);
        // As a guest, tv_my starts LoginActivity.
        my.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("U1001", "彩友小王");
        my.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyDarenActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is reused so MyDarenActivity gets whatever extras MainActivity put in
        // it.
        MyDarenActivity account = Robolectric.buildActivity(MyDarenActivity.class, next).setup().get();
        TextView name = account.findViewById(R.id.userNameTv);
        // The name is filled after setup, so the test waits for it before reading the name and the
        // two figures.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("彩友小王", name.getText().toString());
        assertEquals("128.5", ((TextView) account.findViewById(R.id.yueTv)).getText().toString());
        assertEquals("3", ((TextView) account.findViewById(R.id.counponCountTv)).getText().toString());
    }

    /** Whether a TextView under root shows text. */
    static boolean shown(View root, String text) {
        // Depth-first search over laid-out views. A TextView matches only when its whole text
        // equals text, so a part of a text never matches, and items a RecyclerView has not laid
        // out are not searched.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shown(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
