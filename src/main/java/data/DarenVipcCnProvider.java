/*
 * Declares one paged recommendation query on the darencn/ base URL that VipcDataClient builds.
 */
package data;

import cai88.entities.BaseDataModel;
import cai88.entities.IndexBySprotteryModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 达人推荐单 (VipcDataClient.getDarenVipcCnData()). choose is "Hit" or "Streak".
 */
public interface DarenVipcCnProvider {
    /**
     * Same path as DarenApiProvider.getMoreOrderRecommendList, but under another prefix and with
     * gameType before choose in the argument order.
     */
    @GET("recommend/more")
    Call<BaseDataModel<IndexBySprotteryModel>> getMoreOrderRecommendList1(@Query("gameType") String gameType, @Query("choose") String choose,
                                                                         @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
