/*
 * Checks the search screen opened from the discovery menu. Either typing a word and pressing the
 * search key, or tapping a hot word, starts the browser screen with a site-restricted web search
 * address. Typed words go into a history kept across visits. The history shows at most five words,
 * newest first, moves a repeated word to the front, and refills from the stored list when a row is
 * deleted. Each search is followed by later(600) before the started intent or the history is read.
 */
package cn.pririrex.www.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.DiscoveryActivity;
import cn.pririrex.www.activities.MainSearchActivity;

import com.app.vipc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchTest extends AppTest {

    /** Search, as the discovery screen's menu opens it. */
    private static MainSearchActivity openSearch() {
        DiscoveryActivity discovery = Robolectric.buildActivity(DiscoveryActivity.class).setup().get();
        shadowOf(discovery).clickMenuItem(R.id.discovery_search);
        return Robolectric.buildActivity(MainSearchActivity.class, shadowOf(discovery).getNextStartedActivity()).setup().get();
    }

    /** Types text and presses the keyboard's search key; returns the address opened. */
    private static String search(MainSearchActivity screen, String text) {
        EditText box = screen.findViewById(R.id.search_edt);
        box.setText(text);
        // onEditorAction with IME_ACTION_SEARCH delivers the same action the keyboard's search key
        // sends.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        later(600);
        return opened(screen);
    }

    private static String opened(MainSearchActivity screen) {
        // getNextStartedActivity removes the intent it returns. When no screen was started it
        // returns null and the next line throws.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrowserWebviewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("webview_params");
    }

    private static String results(String word) {
        // Uri.encode percent-encodes the word, spaces included, so "英超 直播" becomes its UTF-8
        // escapes with %20 between the two words.
        return "https://cn.bing.com/search?q=" + Uri.encode(word) + "+site:sportsnews.example";
    }

    private static List<String> history(MainSearchActivity screen) {
        // Reads the history rows in display order from their item_history text views.
        LinearLayout rows = screen.findViewById(R.id.historyRoot);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            words.add(((TextView) rows.getChildAt(i).findViewById(R.id.item_history)).getText().toString());
        }
        return words;
    }

    @Test
    public void aTypedWordIsSearchedAndRemembered() {
        MainSearchActivity screen = openSearch();
        waitFor(() -> screen.findViewById(R.id.key_left) != null);
        TextView hot = screen.findViewById(R.id.key_left);
        // key_left holds the first hot word the screen shows.
        assertEquals("双色球", hot.getText().toString());

        assertEquals(results("英超 直播"), search(screen, "英超 直播"));
        assertEquals(Arrays.asList("英超 直播"), history(screen));

        // a hot word is searched without being added to the history
        hot.performClick();
        assertEquals(results("双色球"), opened(screen));
        later(600);
        // The history is read again after a wait, to show that the hot-word search did not record
        // the word late.
        assertEquals(Arrays.asList("英超 直播"), history(screen));

        // the next visit shows the history and adds to it
        MainSearchActivity again = openSearch();
        assertEquals(Arrays.asList("英超 直播"), history(again));
        search(again, "欧冠");
        assertEquals(Arrays.asList("欧冠", "英超 直播"), history(again));
    }

    @Test
    public void historyKeepsTheFiveNewestOnceAndEmptySearchesToo() {
        MainSearchActivity screen = openSearch();
        for (String word : new String[]{"a", "b", "c", "d", "e", "f", "c"}) {
            search(screen, word);
        }
        // Seven searches, a to f and then c: only five words show, newest first. The repeated c
        // moves to the front instead of showing twice, and a, the oldest, falls out of view.
        assertEquals(Arrays.asList("c", "f", "e", "d", "b"), history(screen));

        // deleting a word writes the launch list back, so the sixth word comes back into view
        View delete = ((LinearLayout) screen.findViewById(R.id.historyRoot)).getChildAt(1).findViewById(R.id.item_history_delete);
        delete.performClick();
        // Deleting row 1 (f) leaves c e d b, and a comes back as the fifth row, so the store held
        // six words while only five were shown.
        assertEquals(Arrays.asList("c", "e", "d", "b", "a"), history(screen));
        // Tapping delete starts no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // an empty search is not stopped: it is searched and recorded
        assertEquals(results(""), search(screen, ""));
        // The empty word becomes the newest entry and pushes a out of view again.
        assertEquals(Arrays.asList("", "c", "e", "d", "b"), history(screen));
    }
}
