package data;

import cn.pririrex.www.entities.CircleBasePostItemInfos;
import cn.pririrex.www.entities.CircleMatchRecInfo;
import cn.pririrex.www.entities.CircleMessageManagerInfo;
import cn.pririrex.www.entities.CircleRecommendFocusInfo;
import cn.pririrex.www.entities.CircleUserInfo;
import cn.pririrex.www.entities.RequestInfo;
import cn.pririrex.www.entities.SolutionBaseRequest;
import cn.pririrex.www.entities.StatusInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 圈子 (VipcDataClient.getCircleData()): the same server area as CircleDataProvider, mostly as rx Observables.
 */
public interface CircleApiProvider {
    /**
     * type is "chat" or "" (all topics).
     */
    @GET("topics")
    Call<String[]> getTopic(@Query("type") String type);

    @POST("solutions")
    Call<StatusInfo> sendSolution(@Body SolutionBaseRequest request);

    @GET("users/{uid}/info")
    Observable<CircleUserInfo> getCircleUserInfo(@Path("uid") String userId);

    @PUT("users/interests/{uid}")
    Observable<RequestInfo> focus(@Path("uid") String userId);

    @PUT("users/interests/{uid}/cancel")
    Observable<RequestInfo> unFocus(@Path("uid") String userId);

    @GET("plans/focus")
    Observable<CircleBasePostItemInfos> getMyFocusPlan();

    @GET("plans/focus/next/{lastId}")
    Observable<CircleBasePostItemInfos> getMyFocusPlanNext(@Path("lastId") String lastId);

    @GET("users/recommend")
    Observable<List<CircleRecommendFocusInfo>> getRecommendFocus();

    @GET("users/messages/count")
    Call<CircleMessageManagerInfo> getMessageManagerInfo();

    @DELETE("chats/{id}")
    Observable<RequestInfo> deleteChat(@Path("id") String id);

    @DELETE("solutions/{id}")
    Observable<RequestInfo> deleteSolution(@Path("id") String id);

    /** A user's posts, newest first, a page at a time. */
    @GET("users/{uid}/posts")
    Observable<CircleBasePostItemInfos> getUserPosts(@Path("uid") String uid);

    @GET("users/{uid}/posts/next/{lastId}")
    Observable<CircleBasePostItemInfos> getUserPostsNext(@Path("uid") String uid, @Path("lastId") String lastId);

    /** The users a user follows. */
    @GET("users/{uid}/interests")
    Observable<List<CircleRecommendFocusInfo>> getUserFocus(@Path("uid") String uid);

    @GET("users/{uid}/fans")
    Observable<List<CircleRecommendFocusInfo>> getUserFans(@Path("uid") String uid);

    /** The matches of a day (yyyy-MM-dd) with their recommendation counts; started picks the ones under way or over. */
    @GET("matches")
    Observable<List<CircleMatchRecInfo>> getMatchRecommend(@Query("date") String date, @Query("started") boolean started);

    /** Plan posts on a match, or of a digit lottery (ssq, dlt, fc3d, pl3). */
    @GET("plans")
    Observable<CircleBasePostItemInfos> getPlans(@Query("match") String matchId, @Query("lottery") String lottery);
}
