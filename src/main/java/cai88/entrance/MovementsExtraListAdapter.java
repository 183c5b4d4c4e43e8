/*
 * Fills the extra grid of a promotion row: each list row wraps a MovementsModel.ExtraModel, and
 * each cell is a centred TextView built in code, with no layout file, which the bind step fills
 * with that entry's title.
 */
package cai88.entrance;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import cai88.common.RecyclerViewHolder;
import cai88.entities.MovementsModel;
import cai88.entities.RecyclerViewBaseModel;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;

/**
 * The extra grid of a promotion row: one cell per extra entry, showing its title.
 */
public class MovementsExtraListAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
    public MovementsExtraListAdapter(Context context, ArrayList<RecyclerViewBaseModel> objects) {
        super(context, objects);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell view is the TextView itself, which is what lets the bind step cast
        // holder.itemView straight to TextView.
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        return new RecyclerViewHolder(cell);
    }

    /**
     * Every row's data must be an ExtraModel; any other type throws a ClassCastException here.
     */
    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(((MovementsModel.ExtraModel) mObjects.get(position).getData()).getT());
    }
}
