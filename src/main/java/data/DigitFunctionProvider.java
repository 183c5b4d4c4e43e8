/*
 * Declares the digit lottery tool endpoints, a trend query and a number checkup, on the df/ base
 * URL.
 */
package data;

import cn.pririrex.www.entities.NumberLotteryCheckUpInfo;
import cn.pririrex.www.entities.TrendSsqInfo;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 数字彩工具：走势与选号检测 (VipcDataClient.getDF()).
 */
public interface DigitFunctionProvider {
    /**
     * game fills the path segment, so getSsqLikeTrend("ssq", issues) requests trend/ssq. issues
     * goes in the query string.
     */
    @GET("trend/{game}")
    Observable<TrendSsqInfo> getSsqLikeTrend(@Path("game") String game, @Query("issues") String issues);

    /**
     * game is the lottery code, e.g. "ssq"; the body holds "numbers".
     */
    @POST("checkup/{game}")
    Call<NumberLotteryCheckUpInfo> sendCheckUp(@Path("game") String game, @Body JsonObject body);
}
