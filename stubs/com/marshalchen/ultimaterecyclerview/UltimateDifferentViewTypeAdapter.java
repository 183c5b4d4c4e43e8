// Small working replacement for UltimateRecyclerView (com.marshalchen; served only on android.support): only the members the app calls.
package com.marshalchen.ultimaterecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Adapter whose rows are drawn by one DataBinder per view type; the subclass names each position's
 * type as an enum constant. A binder gets the row's index among the rows of its own type.
 */
public abstract class UltimateDifferentViewTypeAdapter<E extends Enum<E>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Map<E, DataBinder> mBinderMap = new HashMap<>();

    public abstract E getEnumFromPosition(int position);

    public abstract E getEnumFromOrdinal(int ordinal);

    public void putBinder(E e, DataBinder binder) {
        mBinderMap.put(e, binder);
    }

    @SuppressWarnings("unchecked")
    public <T extends DataBinder> T getDataBinder(E e) {
        return (T) mBinderMap.get(e);
    }

    public int getBinderPosition(int position) {
        E e = getEnumFromPosition(position);
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (getEnumFromPosition(i) == e) {
                index++;
            }
        }
        return index;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (DataBinder binder : mBinderMap.values()) {
            count += binder.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getEnumFromPosition(position).ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getDataBinder(getEnumFromOrdinal(viewType)).newViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        getDataBinder(getEnumFromPosition(position)).bindViewHolder(holder, getBinderPosition(position));
    }
}
