/*
 * Declares push settings endpoints keyed by the device imei in the path. The same pushConfig path
 * reads the flags with GET and writes them with POST. bindPush registers with a JSON body, and the
 * relation pair links a member id on login and removes that link on logout.
 */
package data;

import cn.pririrex.www.entities.PushConfigInfo;
import cn.pririrex.www.entities.StatusInfo;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PushDataProvider {
    @GET("pushConfig/imei/{imei}")
    Call<PushConfigInfo> getConfigState(@Path("imei") String imei);

    @FormUrlEncoded
    @POST("pushConfig/imei/{imei}")
    Call<StatusInfo> setPushConfig(@Path("imei") String imei, @Field("flags") int flags);

    @POST("pushBind/imei/{imei}")
    Call<StatusInfo> bindPush(@Path("imei") String imei, @Body JsonObject para);

    @FormUrlEncoded
    @POST("pushRelation/imei/{imei}")
    Call<StatusInfo> bindPushLogin(@Path("imei") String imei, @Field("memberId") String memberId);

    @POST("pushUnRelation/imei/{imei}")
    Call<StatusInfo> bindPushLogout(@Path("imei") String imei);
}
