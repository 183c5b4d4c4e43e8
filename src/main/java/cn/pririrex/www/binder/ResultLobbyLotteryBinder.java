/*
 * Binds ResultInfo draw results for numbers lotteries to rows of a results lobby. The layout is
 * chosen once per binder from mGame (the kl8 layout for "kl8"), while each bind reads the row's
 * own ResultInfo: issue and draw time, trial numbers and an empty-draw hint for fc3d, and the
 * balls. For kl8 the balls are split across two ball views; otherwise there is one red ball view
 * plus an optional lucky ball. Only the first row is flagged as front to the ball views. A tap
 * hands the row's game, name and issue to ResultDetailActivity through toResultList.
 */
package cn.pririrex.www.binder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.activities.ResultDetailActivity;
import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.ResultInfo;
import cn.pririrex.www.views.LuckyBallView;
import cn.pririrex.www.views.RedBallView;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ResultLobbyLotteryBinder extends DataBinder<UltimateRecyclerviewViewHolder>{

    /**
     * Protected so that subclasses bind and route taps from the same list.
     */
    protected List<ResultInfo> mData;
    /**
     * Null when the two-argument constructor is used, which selects the default layout and the red
     * ball plus lucky ball branch.
     */
    private String mGame;

    public ResultLobbyLotteryBinder(UltimateDifferentViewTypeAdapter adapter, List<ResultInfo> data) {
        super(adapter);
        this.mData = data;
    }

    public ResultLobbyLotteryBinder(UltimateDifferentViewTypeAdapter adapter, List<ResultInfo> data, String game) {
        super(adapter);
        this.mData = data;
        this.mGame = game;
    }

    @Override
    public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
        View view;
        if("kl8".equals(mGame)){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lobby_numbers_result_kl8, parent, false);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lobby_numbers_result, parent, false);
        }
        return new RecyclerViewBaseAdapter.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, final int position) {
        final AQuery aQuery = new AQuery(holder.itemView);
        // Example: issue 2023001 shows as "第2023001" followed by the cycle string resource.
        aQuery.id(R.id.tvIssue).text("第" + mData.get(position).getIssue() + aQuery.getContext().getString(R.string.cycle));
        // True only for position 0; the flag is handed to every ball view bound below.
        boolean isFront = false;
        if (position == 0) {
            isFront = true;
        }

        // The check uses the item's own game, not mGame, so fc3d handling is decided row by row.
        if ("fc3d".equals(mData.get(position).getGame())) {
            //试机号
            try {
                // Any exception while reading or joining the trial numbers, such as a null array,
                // is logged, and the sjh view keeps its earlier state.
                String[] sjh = mData.get(position).getSjh();
                String resultStr = "";
                for (String s : sjh) {
                    // Each number gets a leading space, so {"1","2","3"} becomes " 1 2 3" after
                    // the label.
                    resultStr += " " + s;
                }
                aQuery.id(R.id.sjh).visible().text("试机号:" + resultStr);
            }catch (Exception e){
                Log.e("ResultLobbyLottery","ResultLobbyLotteryBinder 福彩3d 试机号数据异常");
            }

            List<String> numbers = mData.get(position).getNumbers();
            // An empty number list means no draw yet, so the hint view is shown in place of the
            // balls.
            if (numbers.size() == 0) {
                aQuery.id(R.id.hint).visible();
            } else {
                aQuery.id(R.id.hint).invisible();
            }
        }else{
            aQuery.id(R.id.sjh).gone();
        }


        aQuery.id(R.id.tvCycle).text("开奖时间:" + mData.get(position).getTime());

        if("kl8".equals(mGame)){
            RedBallView rvRedBall = (RedBallView) aQuery.id(R.id.rvRedballView).getView();
            RedBallView rvRedBall1 = (RedBallView) aQuery.id(R.id.rvRedballView1).getView();
            List<String> numbers = mData.get(position).getNumbers();
            // Example: 20 numbers put indexes 0 to 9 in the first view and 10 to 19 in the second;
            // with fewer than 10, all go to the first view and the second is not updated.
            if(numbers != null && numbers.size()>=10) {
                rvRedBall.setNumberArray(numbers.subList(0, 10), mData.get(position).getGame(), isFront);
                rvRedBall1.setNumberArray(numbers.subList(10, numbers.size()), mData.get(position).getGame(), isFront);
            }else{
                rvRedBall.setNumberArray(numbers, mData.get(position).getGame(), isFront);
            }
        }else {
            RedBallView rvRedBall = (RedBallView) aQuery.id(R.id.rvRedballView).getView();
            rvRedBall.setNumberArray(mData.get(position).getNumbers(), mData.get(position).getGame(), isFront);
            LuckyBallView lbLuckBall = (LuckyBallView) aQuery.id(R.id.lbLuckBall).getView();

            // The lucky ball is shown only when the item has one; otherwise it is removed from the
            // layout with GONE.
            if (mData.get(position).getLuckyBlue() != null) {
                lbLuckBall.setVisibility(View.VISIBLE);
                lbLuckBall.setNumber(mData.get(position).getLuckyBlue(), isFront);
            }else {
                lbLuckBall.setVisibility(View.GONE);
            }
        }

        // The listener captures the bound position and uses it to read mData when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                toResultList(position,aQuery);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    protected void toResultList(int position,AQuery aQuery ) {
        Bundle bundle = new Bundle();
        bundle.putString("game", mData.get(position).getGame());
        bundle.putString("real_name", mData.get(position).getRealName());
        // The key is spelled categrory and set to 1 here, while the sport binders send 2.
        bundle.putInt("categrory", 1);
        bundle.putString("issue", mData.get(position).getIssue());
        Intent intent = new Intent(aQuery.getContext(), ResultDetailActivity.class).putExtras(bundle);
        aQuery.getContext().startActivity(intent);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


}
