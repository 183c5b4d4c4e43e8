package data;

import cai88.entities.LotteryCheackUpdateModel;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.AdvertSdkInfo;
import cn.pririrex.www.entities.StatusInfo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 广告位、版本更新与审核状态 (VipcDataClient.getSetting()).
 */
public interface SettingProvider {
    @GET("advert/{space}")
    Call<AdvertInfo> getAdvert(@Path("space") String space);

    @GET("advert")
    Call<AdvertInfo> getAdvert(@Query("app") String appName, @Query("chnl") String channelId, @Query("space") String space);

    @GET("adverts/{space}")
    Call<AdvertInfo> getAdvertList(@Path("space") String space);

    /**
     * The map is sent as JSON, e.g. {"spaces": [...]}; the reply holds one item per space in order.
     */
    @POST("adverts")
    Call<AdvertInfo> getAdvertList2(@Body HashMap<String, String[]> spaces);

    @GET("sdk/v2/{position}")
    Call<AdvertSdkInfo> getAdvertSdkV2(@Path("position") String position, @Query("app") String appName);

    @GET("update")
    Call<LotteryCheackUpdateModel> checkUpdate(@Query("chnl") String channelId);

    /**
     * status "checking" while this version is under store review in that channel.
     */
    @GET("check")
    Call<StatusInfo> getCheckStatus(@Query("ver") String version, @Query("chnl") String channelId);
}
