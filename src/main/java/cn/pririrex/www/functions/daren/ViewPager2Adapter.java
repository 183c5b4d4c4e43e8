/*
 * Base adapter for ViewPager2 in which each page is an inflated layout holding one RecyclerView,
 * and subclasses fill that list in doOnBindViewHolder. The number of pages equals the number of
 * keys in the map passed to the constructor. Because the map is held by reference, changing it
 * changes the count the pager sees.
 */
package cn.pririrex.www.functions.daren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cai88.entities.RecyclerViewBaseModel;

import com.app.vipc.R;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ViewPager2Adapter extends RecyclerView.Adapter<ViewPager2Adapter.ViewPagerViewHolder> {
    /**
     * Keyed by string with one entry per page; each value is the item list for that page's inner
     * RecyclerView.
     */
    protected HashMap<String, ArrayList<RecyclerViewBaseModel>> mData;
    protected Context mContext;
    protected String gameCode;

    public ViewPager2Adapter(Context context, String gameCode, HashMap<String, ArrayList<RecyclerViewBaseModel>> data) {
        this.mData = data;
        this.mContext = context;
        this.gameCode = gameCode;
    }

    @NonNull
    @Override
    public ViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewPagerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recyclerview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewPagerViewHolder holder, int position) {
        // Any Exception thrown while binding is printed and swallowed, so a failing page shows
        // whatever the inflated layout holds instead of crashing the pager.
        try {
            doOnBindViewHolder(holder, position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    abstract protected void doOnBindViewHolder(ViewPagerViewHolder holder, int position);

    @Override
    public int getItemCount() {
        // For example, a map with three keys gives three pages.
        return mData.size();
    }

    static class ViewPagerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public ViewPagerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inner RecyclerView is looked up once per holder, so rebinding a recycled page
            // reuses it.
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
