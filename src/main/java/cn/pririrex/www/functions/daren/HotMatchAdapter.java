/*
 * Backs a hot-match list with four view types chosen by each item's getItemType. Type 0 is a
 * data-bound match row, and types 1 to 3 are a title, a "more" row and a description. Match rows
 * open the live room for their match, while the "more" row posts a sticky MoreMatchEvent carrying
 * the game code.
 */
package cn.pririrex.www.functions.daren;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cai88.common.RecyclerViewHolder;
import cai88.entities.HotMatchModel;
import cai88.entities.RecyclerViewBaseModel;

import cn.pririrex.www.event.MoreMatchEvent;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.GameCodeUtil;

import com.app.vipc.R;
import com.app.vipc.databinding.LayoutHotMatchItemDetailBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HotMatchAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel>{
    /**
     * Decides the football or basketball mode in both the binding and the live-room intent.
     */
    private final String gameCode;
    private Context mContext;

    public HotMatchAdapter(Context context, ArrayList<RecyclerViewBaseModel> data, String gameCode) {
        super(context, data);
        this.gameCode = gameCode;
        this.mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type outside 0 to 3 gets a null holder.
        switch (viewType) {
            case 0:
                // Only type 0 is inflated through DataBindingUtil, because executeColumn casts the
                // holder's binding to the generated binding class.
                return new RecyclerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_hot_match_item_detail, parent, false));
            case 1:
                return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hot_match_tiem_title,parent,false));
            case 2:
                return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hot_match_tiem_more, parent, false));
            case 3:
                return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hot_match_tiem_desc, parent, false));
        }
        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // Types 1 and 3 are static layouts with nothing to bind.
        switch (holder.getItemViewType()) {
            case 0:
                executeColumn((RecyclerViewHolder) holder,(HotMatchModel) mObjects.get(position).getData());
                break;
            case 1:
                break;
            case 2:
                // Posted as sticky so that a subscriber registering later still receives the
                // latest one.
                Common.setRxClicks(holder.itemView, v -> EventBus.getDefault().postSticky(new MoreMatchEvent(gameCode)));
                break;
        }
    }

    private void executeColumn(RecyclerViewHolder holder, HotMatchModel data) {
        LayoutHotMatchItemDetailBinding binding = (LayoutHotMatchItemDetailBinding)holder.getBinding();
        binding.setIsFootballCode(GameCodeUtil.isFootballCode(gameCode));
        binding.setModel(data);
        binding.executePendingBindings();

        // The listener captures this row's model, and each rebind installs a fresh listener.
        Common.setRxClicks(binding.getRoot(), v -> {
            Intent intent1 = new Intent(mContext, LiveRoomActivity.class);
            intent1.putExtra("matchId", data.getMatchId());
            // Any game code that is not a football code is labelled basketball.
            intent1.putExtra("type", GameCodeUtil.isFootballCode(gameCode) ? "football" : "basketball");
            // Lets startActivity work when mContext is not an Activity context.
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent1);
        });

    }

    /**
     * The returned type must be one of 0 to 3 to get a holder from OnCreateViewHolder.
     */
    @Override
    public int getViewType(int position) {
        return mObjects.get(position).getItemType();
    }
}
