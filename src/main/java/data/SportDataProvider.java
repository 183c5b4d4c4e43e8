package data;

import cn.pririrex.www.entities.FootballLeagueRankInfo;
import cn.pririrex.www.entities.LiveFootBallStatusInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 赛事数据 (VipcDataClient.getSportData()).
 */
public interface SportDataProvider {
    @GET("football/{matchId}/status")
    Call<LiveFootBallStatusInfo> getFootballStatusInfo(@Path("matchId") String matchId);

    /** A league's table of a season ("" the current): type "" all games, "home", "guest", "zhanji" (recent results). */
    @GET("football/league/{leagueId}/rank")
    Call<List<FootballLeagueRankInfo>> getFootballLeagueRank(@Path("leagueId") String leagueId, @Query("type") String type, @Query("season") String season);
}
