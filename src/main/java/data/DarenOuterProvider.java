package data;

import cn.pririrex.www.entities.LiveRoomDarenInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 直播间达人方案 (VipcDataClient.getDarenOuterData()). A null issue leaves the query out.
 */
public interface DarenOuterProvider {
    @GET("list")
    Call<LiveRoomDarenInfo> getDarenList(@Query("issue") String issue, @Query("lotteryType") String lotteryType);
}
