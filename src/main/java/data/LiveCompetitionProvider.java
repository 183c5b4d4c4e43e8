/*
 * Declares quiz room endpoints: room base data, the home room, ranking, bookmarking, revival, the
 * user's own record and the entrance button. All of them return a Call except the bookmark. The
 * bookmark returns an Observable, so the Retrofit instance needs an RxJava call adapter
 * registered.
 */
package data;

import cn.pririrex.www.entities.BookmarkInfo;
import cn.pririrex.www.entities.dati.EntranceInfo;
import cn.pririrex.www.entities.dati.RankListInfo;
import cn.pririrex.www.entities.dati.RevivedModel;
import cn.pririrex.www.entities.dati.RoomBaseModel;
import cn.pririrex.www.entities.dati.UserModel;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface LiveCompetitionProvider {
    /**
     * The fixed query string written in the path is sent on every call, together with the room id.
     */
    @GET("qa/room/{roomId}/base?made=code")
    Call<RoomBaseModel> getDatiRoomBase(@Path("roomId") String roomId);

    @GET("qa/home?made=code")
    Call<RoomBaseModel> getDatiHome();

    @GET("qa/rank")
    Call<RankListInfo> getRankList();

    @POST("bookmark/qa/{roomId}")
    Observable<BookmarkInfo> postDatiBookmark(@Path("roomId") String roomId, @Body JsonObject parameter);

    @FormUrlEncoded
    @POST("qa/revived")
    Call<RevivedModel> postDatiRevived(@Field("code") String von);

    @POST("qa/mine")
    Call<UserModel> postDatiMineInfo();

    @GET("other/home/entrance/btn")
    Call<EntranceInfo> getEntrance();

}
