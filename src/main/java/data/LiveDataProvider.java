package data;

import cn.pririrex.www.entities.ChatRoomMessageInfo;
import cn.pririrex.www.entities.FirstVisitLiveDataInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveRoomMessageInfo;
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

    /**
     * The live rooms of the day; type "lottery" gives the draw rooms only, null all of them.
     */
    @GET("lobby")
    Call<List<LiveMatchInfo>> getLobbyMatches(@Query("type") String type);

    /**
     * The room of a match of any type (football, basketball, ticai, fucai).
     */
    @GET("/api/room/type/{type}/key/{matchId}/info?made=code")
    Observable<LiveMatchInfo> getMatchRoomInfo(@Path("type") String type, @Path("matchId") String matchId);

    /**
     * Without ids: the room, the latest messages and its chat settings. With the last chat and live
     * ids seen: only the messages after them.
     */
    @GET("room/{roomId}/news")
    Call<FirstVisitLiveDataInfo> getRoomNews(@Path("roomId") String roomId, @Query("chat") String lastChatId, @Query("live") String lastLiveId);

    /**
     * type 1 all, 2 selected, 3 host. after: the messages after that id; last: the latest last ones;
     * neither: the first page.
     */
    @GET("room/{roomId}/chats")
    Call<List<ChatRoomMessageInfo>> getRoomChats(@Path("roomId") String roomId, @Query("type") int type, @Query("after") String afterId, @Query("last") Integer last);

    @GET("room/{roomId}/lives")
    Call<List<LiveRoomMessageInfo>> getRoomLives(@Path("roomId") String roomId, @Query("after") String afterId);

    /**
     * The body is the message as the chat bar builds it: uid, utk, vid, rid, t, c, reply.
     */
    @POST("room/{roomId}/chat")
    Call<StatusInfo> sendRoomChat(@Path("roomId") String roomId, @Body JsonObject message);

    /**
     * The body is {rid, h: "1"} or {rid, g: "1"}.
     */
    @POST("room/{roomId}/vote")
    Call<StatusInfo> voteRoom(@Path("roomId") String roomId, @Body JsonObject vote);
}
