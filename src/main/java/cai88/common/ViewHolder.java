package cai88.common;

import android.util.SparseArray;
import android.view.View;

import cai88.entities.PlayCodeModel;

/**
 * Holder of a play-code row: caches the row's views by id and keeps the row's model.
 */
public class ViewHolder {
    private final View view;
    private final SparseArray<View> views = new SparseArray<>();
    private PlayCodeModel value;

    public ViewHolder(View view) {
        this.view = view;
    }

    public View findViewById(int id) {
        View v = views.get(id);
        if (v == null) {
            v = view.findViewById(id);
            views.put(id, v);
        }
        return v;
    }

    public void setValue(PlayCodeModel value) {
        this.value = value;
    }
}
