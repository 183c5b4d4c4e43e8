package data;

import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveSignalInfo;
import cn.pririrex.www.entities.MatchEntity;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.entities.home.LiveLobbyArticlesModel;
import cn.pririrex.www.entities.home.LiveRoomSituationModel;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths are relative unless they begin with "/". The "?made=code" parts are fixed queries.
 */
public interface LiveDataProvider {
    @GET("home/v3/recommend/articles/tab/{tab}")
    Call<LiveLobbyArticlesModel> getLobbyArticles(@Path("tab")String tab);

    /**
     * type fills the first path segment. The "V3" suffix is case-sensitive.
     */
    @GET("{type}/{id}/situation/V3")
    Call<LiveRoomSituationModel> getLiveMatchSituation(@Path("type") String type, @Path("id") String matchId);

    /**
     * The JSON body and the fixed "made=code" query are sent together. The reply must be a JSON
     * array.
     */
    @POST("match/cards/status?made=code")
    Call<List<MatchEntity>> getLiveDatas(@Body JsonObject param);

    /**
     * The leading slash resolves from the host root, ignoring any path in the base URL. The result
     * needs an RxJava adapter.
     */
    @GET("/api/room/type/other/key/{matchId}/info?made=code")
    Observable<LiveMatchInfo> getOtherMatchRoomInfo(@Path("matchId") String matchId);

    /**
     * type: soccer  /  basketball
     */
    @GET("{type}/{matchId}/signals")
    Call<List<LiveSignalInfo>> getSportsSignal(@Path("type") String type, @Path("matchId") String matchId);

    /**
     * type: lottery  /  world  /  company
     * matchId: match id
     */
    @GET("signals/type/{type}/key/{matchId}")
    Call<List<LiveSignalInfo>> getGeneralSignals(@Path("type") String type, @Path("matchId") String matchId);

    /**
     * A null status leaves the networkStatus query out entirely.
     */
    @GET("live")
    Call<StatusInfo> sendLiveDebugData(@Query("networkStatus") String status);

    /**
     * date is one encoded segment, so slashes inside it are escaped rather than splitting the
     * path.
     */
    @GET("digit/{type}/{date}/signals")
    Call<List<LiveSignalInfo>> getLotterySignal(@Path("type")String type, @Path("date")String date);
}
