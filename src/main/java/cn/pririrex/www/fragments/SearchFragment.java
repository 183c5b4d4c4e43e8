/*
 * Fills the search page with two lists of text rows whose clicks all go to the host activity. The
 * host must implement View.OnClickListener, or the casts throw ClassCastException. The history is
 * drawn at once from preferences, and the hot words are added when their reply arrives.
 * updateHistory is public and rebuilds the history list each time it runs.
 */
package cn.pririrex.www.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.activities.MainSearchActivity;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;

import com.app.vipc.R;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The search page under the search box: the hot words from the server, two a row, and the search
 * history. Taps go to the host MainSearchActivity, which searches or deletes.
 */
public class SearchFragment extends BaseFragment {

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_search);
        updateHistory();
        VipcDataClient.getInstance().getMainData().getHotSearch().enqueue(new MyRetrofitCallback<List<String>>() {
            @Override
            protected void responseSuccessful(Response<List<String>> response) {
                showHotKeys(response.body());
            }
        });
    }

    private void showHotKeys(List<String> keys) {
        LinearLayout hotKeysRoot = findViewById(R.id.hotKeysRoot);
        // Without the container the hot words are dropped rather than failing.
        if (hotKeysRoot == null) {
            return;
        }
        View.OnClickListener listener = (View.OnClickListener) getActivity();
        // Keys are laid out two per row: five keys give rows for indexes 0–1, 2–3 and 4, and the
        // last row's right slot is left unset.
        for (int i = 0; i < keys.size(); i += 2) {
            View row = inflater.inflate(R.layout.item_search_keys, hotKeysRoot, false);
            TextView left = row.findViewById(R.id.key_left);
            left.setText(keys.get(i));
            left.setOnClickListener(listener);
            if (i + 1 < keys.size()) {
                TextView right = row.findViewById(R.id.key_right);
                right.setText(keys.get(i + 1));
                right.setOnClickListener(listener);
            }
            hotKeysRoot.addView(row);
        }
    }

    /** The stored search history, newest first. */
    public static ArrayList<String> getHistory(Context context) {
        ArrayList<String> history = new ArrayList<>();
        // Reads the stored entries in the order of MainSearchActivity.KEYS, skipping any key that
        // has no value.
        for (String key : MainSearchActivity.KEYS) {
            String value = PreferencesUtils.getString(context, key);
            if (value != null) {
                history.add(value);
            }
        }
        return history;
    }

    /** Shows the stored history. */
    public void updateHistory() {
        LinearLayout historyRoot = findViewById(R.id.historyRoot);
        // Clearing first lets the method run again without duplicating rows.
        historyRoot.removeAllViews();
        View.OnClickListener listener = (View.OnClickListener) getActivity();
        for (String history : getHistory(getApplicationContext())) {
            View row = inflater.inflate(R.layout.item_search_history, historyRoot, false);
            TextView text = row.findViewById(R.id.item_history);
            text.setText(history);
            text.setOnClickListener(listener);
            View delete = row.findViewById(R.id.item_history_delete);
            // The delete view carries its history text as its tag, so the shared listener can tell
            // which entry to remove.
            delete.setTag(history);
            delete.setOnClickListener(listener);
            historyRoot.addView(row);
        }
    }
}
