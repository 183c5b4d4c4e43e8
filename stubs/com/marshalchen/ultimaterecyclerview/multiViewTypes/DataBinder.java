// Small working replacement for UltimateRecyclerView (com.marshalchen; served only on android.support): only the members the app calls.
package com.marshalchen.ultimaterecyclerview.multiViewTypes;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;

/** Makes and binds the rows of one view type of an UltimateDifferentViewTypeAdapter. */
public abstract class DataBinder<T extends RecyclerView.ViewHolder> {
    protected UltimateDifferentViewTypeAdapter mDataBindAdapter;

    public DataBinder(UltimateDifferentViewTypeAdapter dataBindAdapter) {
        mDataBindAdapter = dataBindAdapter;
    }

    public abstract T newViewHolder(ViewGroup parent);

    /** @param position the row's index among the rows of this binder */
    public abstract void bindViewHolder(T holder, int position);

    public abstract int getItemCount();
}
