/*
 * Declares the 达人 endpoints as Retrofit methods. VipcDataClient builds the implementation under
 * APIParams.API plus "daren/" and sends the Cookie header with each request.
 */
package data;

import cai88.entities.BaseDataModel;
import cai88.entities.DarenUserModel;
import cai88.entities.IndexBySprotteryModel;
import cai88.entities.MemberInfo;
import cai88.entities.RechargeLinkModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 达人 (VipcDataClient.getDarenApiData()).
 */
public interface DarenApiProvider {
    /**
     * gameCode and issue become query parameters, and a null value is left out of the URL.
     */
    @GET("index/sporttery")
    Call<BaseDataModel<IndexBySprotteryModel>> getIndexBySprottery(@Query("gameCode") String gameCode, @Query("issue") String issue);

    /**
     * Pages with pageIndex and pageSize. Both are primitive ints, so they are always sent.
     */
    @GET("recommend/more")
    Call<BaseDataModel<IndexBySprotteryModel>> getMoreOrderRecommendList(@Query("choose") String choose, @Query("gameType") String gameType,
                                                                        @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * The Observable subscribes on the io scheduler by default. Compose applyObservableSchedulers
     * to receive results on the main thread.
     */
    @GET("recharge/link")
    Observable<BaseDataModel<RechargeLinkModel>> getRechargeLink();

    @GET("user/detail")
    Observable<BaseDataModel<MemberInfo>> getDarenUserDetail();

    /**
     * A null uid, token or nutk leaves that field out.
     */
    @FormUrlEncoded
    @POST("vipc/login")
    Observable<BaseDataModel<DarenUserModel>> vipcLogin(@Field("type") int type, @Field("tyid") int tyid, @Field("uid") String uid,
                                                        @Field("token") String token, @Field("nutk") String nutk);
}
