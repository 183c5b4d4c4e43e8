/*
 * Declares the circle endpoints as a Retrofit interface. Hot and per-type chat lists are read page
 * by page: a first request comes first, then next requests that put a chat id in the path. User
 * info, likes, follow and unfollow, and posting a chat are single requests. Each method returns a
 * Call that does nothing until the caller executes or enqueues it.
 */
package data;

import cn.pririrex.www.entities.CircleLikeRequestInfo;
import cn.pririrex.www.entities.CircleUserInfo;
import cn.pririrex.www.entities.RequestInfo;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.entities.circle.CircleHotInfo;
import cn.pririrex.www.entities.circle.CircleListInfo;
import cn.pririrex.www.entities.circle.CircleTypesInfo;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CircleDataProvider {
    @GET("chats/hot")
    Call<CircleListInfo<CircleHotInfo>> getCircleHotFirst();

    @GET("chats/hot/next/{chatId}")
    Call<CircleListInfo<CircleHotInfo>> getCircleHotNextPageData(@Path("chatId") String chatId);

    @GET("chats/chatType/{chatType}")
    Call<CircleListInfo<CircleTypesInfo>> getCircleTypeFirst(@Path("chatType") int type, @Query("s") String projectName);

    @GET("chats/chatType/{chatType}/next/{chatId}")
    Call<CircleListInfo<CircleTypesInfo>> getCircleTypeNext(@Path("chatType") int type, @Path("chatId") String chatId, @Query("s") String projectName);

    @GET("users/{uid}/info")
    Call<CircleUserInfo> getCircleUserInfo(@Path("uid") String userId);

    @PUT("posts/{postId}/wonderful")
    Call<CircleLikeRequestInfo> sendCircleLike(@Path("postId") String postId, @Body CircleLikeRequestInfo likeRequestInfo);

    @PUT("users/interests/{uid}")
    Call<RequestInfo> focus(@Path("uid") String userId);

    @PUT("users/interests/{uid}/cancel")
    Call<RequestInfo> unFocus(@Path("uid") String userId);

    /**
     * isProxy is sent as the text true or false in the assignment_proxy query, next to the JSON
     * body built by the caller.
     */
    @POST("chats")
    Call<StatusInfo> sendChat(@Body JsonObject content, @Query("assignment_proxy") boolean isProxy);
}
