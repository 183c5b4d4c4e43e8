/*
 * Shows one league table as a list. newInstance packs the league id, table type and season into
 * the arguments, and onCreateView reads them back. It sets the header of the last column, then
 * requests the rows from the sports data service. The response list replaces the adapter's data
 * once it arrives, and the row binder uses the same type argument to pick recent form or goals and
 * points.
 */
package cn.pririrex.www.functions.database;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.FootballLeagueRankInfo;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import data.VipcDataClient;

import java.util.List;

import retrofit2.Response;

/**
 * One table of a league (type "" all games, "home", "guest", or "zhanji": the teams' last results
 * in place of goals and points).
 */
public class FootballLeagueRankNormalFragment extends BaseFragment {

    /**
     * The arguments bundle carries these values to onCreateView, so they are still there when the
     * system recreates the fragment.
     */
    public static FootballLeagueRankNormalFragment newInstance(String leagueId, String type, String season) {
        FootballLeagueRankNormalFragment fragment = new FootballLeagueRankNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("leagueId", leagueId);
        bundle.putString("type", type);
        bundle.putString("season", season);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_league_rank_normal);
        // Computed once and captured by the row binder below, so the header and every row agree on
        // which last column is shown.
        boolean record = "zhanji".equals(getArguments().getString("type"));
        aQuery.id(R.id.tv_score).text(record ? "近期战绩" : "进/失  积分");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<FootballLeagueRankInfo, BaseViewHolder> adapter = new BaseQuickAdapter<FootballLeagueRankInfo, BaseViewHolder>(R.layout.item_league_rank) {
            @Override
            protected void convert(BaseViewHolder helper, FootballLeagueRankInfo item) {
                // Played count, then wins/draws/losses: 10 games with 6 wins, 2 draws and 2 losses
                // show as "10  6/2/2". The last column is the form text, or goals/against then
                // points, such as "18/9  20".
                helper.setText(R.id.tv_count, String.valueOf(item.getRank()))
                        .setText(R.id.tv_left, item.getTeam())
                        .setText(R.id.tv_time, item.getPlayed() + "  " + item.getWin() + "/" + item.getDraw() + "/" + item.getLose())
                        .setText(R.id.tv_score, record ? item.getForm() : item.getGoals() + "/" + item.getAgainst() + "  " + item.getPoints());
            }
        };
        recyclerView.setAdapter(adapter);
        VipcDataClient.getInstance().getSportData().getFootballLeagueRank(getArguments().getString("leagueId"), getArguments().getString("type"),
                getArguments().getString("season")).enqueue(new MyRetrofitCallback<List<FootballLeagueRankInfo>>() {
            @Override
            protected void responseSuccessful(Response<List<FootballLeagueRankInfo>> response) {
                // setNewData swaps in the whole list, so the table shows exactly the rows of the
                // latest response.
                adapter.setNewData(response.body());
            }
        });
    }
}
