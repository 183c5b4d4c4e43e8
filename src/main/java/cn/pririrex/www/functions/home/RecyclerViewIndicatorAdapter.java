/*
 * Draws a strip of text tabs from a mixed list of lottery games and topic panels, marking the one
 * at positionSelected. A tap records the new selection, which redraws every tab. It then passes
 * the item and its position to the listener, if one is set.
 */
package cn.pririrex.www.functions.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.callback.OnItemClickListener2;
import cn.pririrex.www.entities.ArticlePanelModel;
import cn.pririrex.www.entities.LotteryItemInfo;

import com.app.vipc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab strip of the digit-lottery articles: the lottery games, then the topic panels; the
 * selected tab is marked and a tap selects it.
 */
public class RecyclerViewIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Object> dataList = new ArrayList<>();
    /**
     * Starts at 0, so the first tab shows as selected until something else is chosen.
     */
    private int positionSelected;
    private OnItemClickListener2 onItemClickListener;

    public void setDataList(List<Object> dataList) {
        // The given list is kept by reference, so later changes to it show at the next bind.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indicator_tab, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = dataList.get(position);
        TextView tab = (TextView) holder.itemView;
        // Anything that is not a LotteryItemInfo is cast to ArticlePanelModel, so the list may
        // hold only these two types.
        tab.setText(item instanceof LotteryItemInfo ? ((LotteryItemInfo) item).getName() : ((ArticlePanelModel) item).getName());
        tab.setSelected(position == positionSelected);
        tab.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            // Goes through setPositionSelected, which redraws all rows so the previous tab loses
            // its mark.
            setPositionSelected(adapterPosition);
            if (onItemClickListener != null) {
                onItemClickListener.OnItemClick(item, adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
