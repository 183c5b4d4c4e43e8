package data;

import cn.pririrex.www.entities.AuthInfo;
import cn.pririrex.www.entities.ResponeseInfo;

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
 * 账号 (VipcDataClient.getAuth()). Every body carries the user's nutk or login fields as JSON.
 */
public interface AuthProvider {
    @POST("user/info")
    Call<AuthInfo> getUserInfo(@Body JsonObject para);

    @POST("user/rename")
    Call<ResponeseInfo> rename(@Body JsonObject para, @Query("assignment_proxy") boolean isProxy);

    @POST("password/retrieve")
    Call<ResponeseInfo> retrievePassword(@Body JsonObject para);

    @POST("login")
    Call<ResponeseInfo> login(@Body JsonObject para);

    @POST("register")
    Call<ResponeseInfo> register(@Body JsonObject para);

    @POST("sms")
    Call<ResponeseInfo> sendSmsVerificationCode(@Body JsonObject para);

    /** action "login" signs in with a third-party account, "bind" binds one to the logged-in user. */
    @POST("third/{action}")
    Observable<ResponeseInfo> thirdParty(@Path("action") String action, @Body JsonObject para);

    /** The logged-in user's tasks (cookie), each with whether it is done today. */
    @GET("assignments")
    Call<List<ResponeseInfo.AssignmentProxy>> getAssignments();

    /** Reports a task done; the reply carries its reward the first time of the day. */
    @POST("assignments/{name}")
    Call<ResponeseInfo> finishAssignment(@Path("name") String name);
}
