package cn.pririrex.www.adapters;

import android.view.View;

import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

/**
 * Base of the lists whose rows are drawn by DataBinders, one per row kind.
 */
public abstract class RecyclerViewBaseAdapter<E extends Enum<E>> extends UltimateDifferentViewTypeAdapter<E> {

    public static class ViewHolder extends UltimateRecyclerviewViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
