package data;

import cn.pririrex.www.entities.LiveBetInfo;
import cn.pririrex.www.entities.LiveBetUserInfo;
import cn.pririrex.www.entities.StatusInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 竞猜 (VipcDataClient.getJCGame()). The user is the one of the login cookie.
 */
public interface JCGameProvider {
    @GET("bets")
    Call<LiveBetInfo> getLiveBetList(@Query("type") String type, @Query("matchId") String matchId);

    @GET("user")
    Call<LiveBetUserInfo> getBetUserInfo();

    /**
     * Stakes caidou (彩豆) on option index of bet betId; refused (400, with the reason) when the
     * balance is too low.
     */
    @FormUrlEncoded
    @POST("bet")
    Call<StatusInfo> postBet(@Field("betId") String betId, @Field("option") int option, @Field("caidou") long caidou);

    /** The daily sign-in; it adds caidou to the balance. */
    @POST("sign")
    Call<StatusInfo> sign();
}
