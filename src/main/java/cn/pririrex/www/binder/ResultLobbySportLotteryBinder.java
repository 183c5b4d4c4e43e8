/*
 * Binds sport lottery summaries (jczq, jclq, dc, dcsfgg) to lobby rows, reusing the parent's mData
 * and getItemCount with its own layout and bind. Each row shows the game name, an icon and colour
 * bar chosen per game, and bar text built from the total and finished counts. A tap opens a result
 * activity chosen by game. dc and dcsfgg also receive the issue as an extra, and any other game
 * opens nothing, though the tap is still tracked.
 */
package cn.pririrex.www.binder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.activities.BasketBallLotteryResultActivity;
import cn.pririrex.www.activities.DCSFCLotteryResultActivity;
import cn.pririrex.www.activities.SoccerDCLotteryResultActivity;
import cn.pririrex.www.activities.SoccerLotteryResultActivity;
import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.ResultInfo;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ResultLobbySportLotteryBinder extends ResultLobbyLotteryBinder {

    public ResultLobbySportLotteryBinder(UltimateDifferentViewTypeAdapter adapter, List<ResultInfo> data) {
        super(adapter, data);
    }

    @Override
    public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reslut_lobby_sporttery_result, parent, false);
        return new RecyclerViewBaseAdapter.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, final int position) {
        final AQuery aQuery = new AQuery(holder.itemView);
        aQuery.id(R.id.tvGamesName).text(mData.get(position).getRealName());
        aQuery.id(R.id.tvIssue).text(mData.get(position).getIssue() + aQuery.getContext().getString(R.string.cycle));
        // dc reuses the jczq colour bar with its own icon; games outside these four cases set no
        // background or icon.
        switch(mData.get(position).getGame()){
            case "jczq":
                aQuery.id(R.id.tvColorBar).background(R.drawable.selector_jczq_colorbar);
                aQuery.id(R.id.ivJCIcon).image(R.drawable.jczq);
                break;
            case "jclq":
                aQuery.id(R.id.tvColorBar).background(R.drawable.selector_jclq_colorbar);
                aQuery.id(R.id.ivJCIcon).image(R.drawable.jclq);
                break;
            case "dc":
                aQuery.id(R.id.tvColorBar).background(R.drawable.selector_jczq_colorbar);
                aQuery.id(R.id.ivJCIcon).image(R.drawable.zqdc);
                break;
            case "dcsfgg":
                aQuery.id(R.id.tvColorBar).background(R.drawable.selector_sfgg_colorbar);
                aQuery.id(R.id.ivJCIcon).image(R.drawable.sfgg);
                break;
        }
        // Written after the issue text above and to the same view, so this time string is what the
        // row ends up showing.
        aQuery.id(R.id.tvIssue).text(mData.get(position).getTime());
        // Example: total 12 and finished 8 give jcTextOne, 12, jcTextTwo, a space, jcTextThree, 8,
        // jcTextTwo, joined in that order.
        aQuery.id(R.id.tvColorBar).text(aQuery.getContext().getString(R.string.jcTextOne) + mData.get(position).getTotal() + aQuery.getContext().getString(R.string.jcTextTwo)
                + " " + aQuery.getContext().getString(R.string.jcTextThree) + mData.get(position).getFinished()+ aQuery.getContext().getString(R.string.jcTextTwo));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("game", mData.get(position).getGame());
                bundle.putString("real_name", mData.get(position).getRealName());
                bundle.putInt("categrory", 2);
                // Each branch calls equals on the game string; jczq and jclq pass only the target
                // activity class, while dc and dcsfgg also put the issue on the intent.
                if(mData.get(position).getGame().equals("jczq")) {
                    Intent intent = new Intent(aQuery.getContext(), SoccerLotteryResultActivity.class);
                    aQuery.getContext().startActivity(intent);
                }else if(mData.get(position).getGame().equals("jclq")){
                    Intent intent = new Intent(aQuery.getContext(), BasketBallLotteryResultActivity.class);
                    aQuery.getContext().startActivity(intent);
                } else if (mData.get(position).getGame().equals("dc")) {
                    Intent intent = new Intent(aQuery.getContext(), SoccerDCLotteryResultActivity.class);
                    intent.putExtra("issue", mData.get(position).getIssue());
                    aQuery.getContext().startActivity(intent);
                } else if (mData.get(position).getGame().equals("dcsfgg")) {
                    Intent intent = new Intent(aQuery.getContext(), DCSFCLotteryResultActivity.class);
                    intent.putExtra("issue", mData.get(position).getIssue());
                    aQuery.getContext().startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

}
