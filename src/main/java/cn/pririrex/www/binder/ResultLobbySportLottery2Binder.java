/*
 * Binds SFC-style draw rows for a results lobby, reusing the parent's mData and getItemCount but
 * its own layout and bind. Each row shows the issue and draw time, and a tap opens
 * ResultDetailActivity with the same keys as the parent's toResultList but categrory set to 2.
 * Numbers reach the SFCResultView only for the games sfc, lcbqc and scjqc, with the first row
 * flagged as front.
 */
package cn.pririrex.www.binder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.activities.ResultDetailActivity;
import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.ResultInfo;
import cn.pririrex.www.views.SFCResultView;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ResultLobbySportLottery2Binder extends ResultLobbyLotteryBinder{


    /**
     * Only the two-argument parent constructor is used, so mGame stays null; the overridden
     * newViewHolder does not read it anyway.
     */
    public ResultLobbySportLottery2Binder(UltimateDifferentViewTypeAdapter adapter, List<ResultInfo> data) {
        super(adapter, data);
    }

    @Override
    public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reslut_lobby_sporttery2_result, parent, false);
        return new RecyclerViewBaseAdapter.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, final int position) {
        final AQuery aQuery = new AQuery(holder.itemView);
        aQuery.id(R.id.tvIssue).text("第" + mData.get(position).getIssue() + aQuery.getContext().getString(R.string.cycle));
        // The cast requires the layout's sfcView to be an SFCResultView.
        SFCResultView sfcResultView = (SFCResultView)aQuery.id(R.id.sfcView).getView();
        aQuery.id(R.id.tvCycle).text("开奖时间:"+mData.get(position).getTime());
        // The click handler reads mData at the captured position when tapped, not when bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("game", mData.get(position).getGame());
                bundle.putString("real_name", mData.get(position).getRealName());
                bundle.putInt("categrory", 2);
                bundle.putString("issue",mData.get(position).getIssue());

                Intent intent = new Intent(aQuery.getContext(), ResultDetailActivity.class).putExtras(bundle);
                aQuery.getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Only these three game keys fill the result view; for any other game the switch does
        // nothing.
        switch (mData.get(position).getGame()){
            case "sfc":
            case "lcbqc":
            case "scjqc":
                boolean isFront = false;
                if(position == 0 ){
                    isFront = true;
                }
                sfcResultView.setNumbers(mData.get(position).getNumbers(),isFront);
                break;

        }
    }
}
