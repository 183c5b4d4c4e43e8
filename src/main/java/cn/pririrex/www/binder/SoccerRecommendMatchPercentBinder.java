/*
 * Extends SoccerRecommendMatchBinder: each bind runs the parent's bind first, then calls castInfo
 * with a fresh AQuery over the same row. It also overrides setOnClicked, so a tap on
 * match_live_root opens LiveRoomActivity for that row's match with type football. Any exception
 * while building or starting that intent is printed, and the tap is tracked either way.
 */
package cn.pririrex.www.binder;

import android.content.Intent;
import android.view.View;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.matchlive.SoccerRecommendInfo;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SoccerRecommendMatchPercentBinder extends SoccerRecommendMatchBinder {

    public SoccerRecommendMatchPercentBinder(UltimateDifferentViewTypeAdapter adapter, List<SoccerRecommendInfo> data) {
        super(adapter, data);
    }

    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        // The parent binds first, so anything castInfo sets is applied on top of the parent's
        // values.
        super.bindViewHolder(holder, position);
        AQuery aQuery = new AQuery(holder.itemView);
        castInfo(aQuery, position);

    }

    @Override
    protected void setOnClicked(final int position, AQuery aQuery) {
        aQuery.id(R.id.match_live_root).clicked(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                try {
                    // The intent is built from the application context but started from the tapped
                    // view's context; matchId comes from the inherited data list at the captured
                    // position.
                    Intent intent = new Intent(MyApplication.context, LiveRoomActivity.class);
                    intent.putExtra("matchId",data.get(position).getMatchId());
                    intent.putExtra("type", "football");
                    v.getContext().startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
