/*
 * Runs a search screen. The text field in the action bar and taps on items of a SearchFragment
 * both launch BrowserWebviewActivity with a web search URL limited to one site. Only searches
 * typed on the keyboard are written to history; taps on history or key items only search. History
 * starts as the "keys" string list in the launching intent's "keys" bundle. It is edited in
 * memory, stored in preferences as up to five slots under KEYS with the most recent first, and
 * then the fragment is asked to redraw.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.fragments.SearchFragment;
import cn.pririrex.www.utils.PreferencesUtils;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class MainSearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Preference keys, one per history slot; their count of five caps how many entries updateCache
     * stores.
     */
    public static final String[] KEYS = new String[]{"0", "1", "2", "3", "4"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_search);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent because the action bar receives it below with explicit layout
        // parameters.
        View searchView = inflater.inflate(R.layout.search_edt, null, false);
        EditText searchEdt = searchView.findViewById(R.id.search_edt);
        searchEdt.requestFocus();
        searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; other actions return false and keep
                // their default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String searchText = v.getText().toString();
                        startSearch(searchText, v, true);
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        Toolbar toolbar = initToolbar("", null, 0, false, com.umeng.R.id.root);
        setSupportActionBar(toolbar);
        getSupportActionBar().setCustomView(searchView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu_actions, menu);
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        int resId = item.getItemId();
        switch (resId) {
            // Closes the screen, then still falls through to the base handler and tracking; the
            // value returned is the base handler's.
            case R.id.action_right1:
                finish();
                break;
            default:
                break;
        }
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String searchText;
        switch (v.getId()) {
            case R.id.item_history:
            case R.id.key_left:
            case R.id.key_right:
                // These three views must be TextViews whose text is the query; a tap search never
                // writes history.
                searchText = ((TextView) v).getText().toString();
                startSearch(searchText, v, false);
                break;
            case R.id.item_history_delete:
                // The delete view's tag holds the history entry to remove. A fragment with id
                // search_fragment must exist for the cast and the refresh that follow.
                String key = (String) v.getTag();
                deleteHistory(key);
                ((SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment)).updateHistory();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void startSearch(String searchText, View v, boolean isWrite) {
        Intent intent = new Intent(this, BrowserWebviewActivity.class);
        // Uri.encode escapes the query so spaces or & cannot break the URL, e.g. "a b" becomes
        // "a%20b"; a site restriction is appended after it.
        intent.putExtra("webview_params", "https://cn.bing.com/search?q=" + Uri.encode(searchText) + "+site:sportsnews.example");
        startActivity(intent);
        // The browser is launched before this check, so a tap search opens a page without touching
        // history.
        if (!isWrite) return;
        writeHistory(searchText);
        // The refresh runs on the UI thread through the view's message queue, 500 ms after the
        // write.
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment)).updateHistory();
            }
        }, 500);
    }

    void deleteHistory(String key) {
        // A null list means the intent's history could not be read, and preferences are left as
        // they are.
        ArrayList<String> keyList = removePath(key);
        if (keyList != null) updateCache(keyList);
    }

    private void updateCache(ArrayList<String> keyList) {
        // Slot i gets entry i while entries remain, and the key is removed after that. For
        // example, [x, y] writes 0=x and 1=y and removes 2, 3 and 4. Entries beyond the fifth are
        // not stored.
        for (int i = 0; i < KEYS.length; i++) {
            if (i <= keyList.size() - 1)
                PreferencesUtils.putString(getApplicationContext(), KEYS[i], keyList.get(i));
            else PreferencesUtils.remove(getApplicationContext(), KEYS[i]);
        }
    }

    @NonNull
    private ArrayList<String> removePath(final String path) {
        Bundle bundle;
        ArrayList<String> lists;
        // A missing bundle makes getStringArrayList throw here, and the method then returns null.
        try {
            bundle = getIntent().getBundleExtra("keys");
            lists = bundle.getStringArrayList("keys");
        } catch (Exception e) {
            return null;
        }
        //noinspection ConstantConditions
        Observable.from(new ArrayList<>(lists)).filter(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String s) {
                return s.equals(path);
            }
        }).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                int index = lists.indexOf(s);
                lists.remove(index);
            }
        });
        return lists;
    }

    void writeHistory(String path) {
        ArrayList<String> strings = removePath(path);
        if (strings != null) {
            // Moves path to the front: [a, b, c] with b becomes [b, a, c]. A new path added to a
            // full list of five pushes the oldest entry past slot 4, and updateCache drops it.
            strings.add(0, path);
            updateCache(strings);
        }
    }

}
