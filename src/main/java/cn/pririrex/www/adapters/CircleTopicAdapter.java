/*
 * Shows each string of the array as a CheckBox in the given GridView. It keeps at most one box
 * checked by walking the grid's children whenever one of them becomes checked.
 */
package cn.pririrex.www.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;

/**
 * The topics a post can be filed under, one CheckBox each; checking one unchecks the others.
 */
public class CircleTopicAdapter extends BaseAdapter {
    private final String[] topics;
    private final GridView grid;

    public CircleTopicAdapter(String[] topics, GridView grid) {
        this.topics = topics;
        this.grid = grid;
    }

    @Override
    public int getCount() {
        return topics.length;
    }

    @Override
    public Object getItem(int position) {
        return topics[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as a CheckBox; a new one is made only when convertView is null.
        CheckBox box = convertView == null ? new CheckBox(parent.getContext()) : (CheckBox) convertView;
        box.setOnCheckedChangeListener(null);
        box.setText(topics[position]);
        box.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                // Only the children the grid currently holds are visited, and each is cast to
                // CheckBox. Unchecking another box fires that box's listener with checked false,
                // which does nothing, so the change does not cascade.
                for (int i = 0; i < grid.getChildCount(); i++) {
                    if (grid.getChildAt(i) != button) {
                        ((CheckBox) grid.getChildAt(i)).setChecked(false);
                    }
                }
            }
        });
        return box;
    }
}
