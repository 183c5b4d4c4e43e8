// Small working replacement for the maker's own emoji library com.cai88.emoji (not served), written from its callers.
package com.cai88.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.cai88.emoji.utils.EmojiUtil;

import java.util.ArrayList;
import java.util.List;

/** Emoji panel: a grid of emoji; a tap types the emoji's code into the EditText at the cursor. */
public class EmojiView extends GridView {

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initEmoji(final List<String> emojiList, int columns, final EditText editText) {
        List<String> shown = new ArrayList<>();
        for (String code : emojiList) {
            shown.add(EmojiUtil.getEmoji(code));
        }
        setNumColumns(columns);
        setAdapter(cells(getContext(), shown));
        setOnItemClickListener((parent, view, position, id) -> {
            int start = editText.getSelectionStart() < 0 ? editText.length() : editText.getSelectionStart();
            editText.getText().insert(start, emojiList.get(position));
        });
    }

    /** Centred one-line cells. */
    static ArrayAdapter<String> cells(Context context, List<String> items) {
        return new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = (TextView) super.getView(position, convertView, parent);
                cell.setGravity(Gravity.CENTER);
                return cell;
            }
        };
    }
}
