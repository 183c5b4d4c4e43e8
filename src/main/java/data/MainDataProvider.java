/*
 * Declares the endpoints on the main/ base URL: startup data, statistics, digit lottery news,
 * subscriptions, hot search and draw results. Lists are paged: a first call per category, lottery
 * or game, then next calls keyed by lastId or issue. Methods returning Call are enqueued or
 * executed, while those returning Observable are subscribed to.
 */
package data;

import cn.pririrex.www.entities.DigitLotteryInfo;
import cn.pririrex.www.entities.ResultDetailInfo;
import cn.pririrex.www.entities.ResultListInfo;
import cn.pririrex.www.entities.SportteryResultInfo;
import cn.pririrex.www.entities.StatisticsInfo;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.entities.SubscribeArticlesInfo;
import cn.pririrex.www.entities.VidInfo;
import cn.pririrex.www.entities.WelcomeInfo;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 启动页、首页、数字彩资讯、开奖结果与启动统计 (VipcDataClient.getMainData()).
 */
public interface MainDataProvider {
    @GET("welcome")
    Call<WelcomeInfo> getWelcome();

    @GET("vid")
    Call<VidInfo> getVid();

    /**
     * Form-encoded, so each map entry becomes one field of the POST body.
     */
    @FormUrlEncoded
    @POST("statistics")
    Call<StatisticsInfo> sendStatistics(@FieldMap HashMap<String, String> params);

    @GET("digit/recommend")
    Call<DigitLotteryInfo> getMainNumberLotteryFirst();

    /**
     * First page of a news category. category is inserted as a path segment.
     */
    @GET("digit/category/{category}/first")
    Call<DigitLotteryInfo> getCategoryNewsFirst(@Path("category") String category);

    /**
     * Next page after lastId in the same category. Both values go into the path, and Retrofit
     * rejects a null path value.
     */
    @GET("digit/category/{category}/next/{lastId}")
    Call<DigitLotteryInfo> getCategoryNewsNext(@Path("category") String category, @Path("lastId") String lastId);

    @GET("digit/lottery/{game}/first")
    Call<DigitLotteryInfo> getLotteryNewsFirst(@Path("game") String game);

    @GET("digit/lottery/{game}/next/{lastId}")
    Call<DigitLotteryInfo> getLotteryNewsNext(@Path("game") String game, @Path("lastId") String lastId);

    /**
     * Returns an Observable, unlike the methods around it, so it subscribes on io unless scheduled
     * otherwise.
     */
    @GET("subscript/articles")
    Observable<SubscribeArticlesInfo> getMySubscriptArticles();

    /** Subscribes to (selected) or unsubscribes from the column id. */
    @POST("subscript/{id}")
    Call<StatusInfo> setSubscript(@Path("id") String id, @Query("selected") boolean selected);

    /** The hot search words. */
    @GET("search/hot")
    Call<List<String>> getHotSearch();

    @GET("results/{game}")
    Call<ResultListInfo> getRsultListFirst(@Path("game") String game);

    /**
     * Result list paging is keyed on issue rather than on an id.
     */
    @GET("results/{game}/next/{issue}")
    Call<ResultListInfo> getRsultListNext(@Path("game") String game, @Path("issue") String issue);

    /** Each game's latest draw, read as JSON by the result pages (LotteryResultBaseFragment.handleData). */
    @GET("results/lobby")
    Call<ResponseBody> getResultLobby();

    /**
     * One draw's detail, addressed by game and issue in the path.
     */
    @GET("results/{game}/issue/{issue}")
    Call<ResultDetailInfo> getResultDetail(@Path("game") String game, @Path("issue") String issue);

    /** A sports lottery's match results by match day; issue (may be null) picks one issue's. */
    @GET("results/sporttery/{game}")
    Call<List<SportteryResultInfo>> getSportteryResults(@Path("game") String game, @Query("issue") String issue);
}
