/*
 * Declares content endpoints for home columns, football and basketball columns, sport and column
 * detail pages, the column list, an image album and lottery articles. Most lists come as a first
 * and next pair: the first request takes no cursor, and the next request puts an article id after
 * next in the path. So the caller must hold an id from a page already loaded before it can go on.
 * Every method returns an unexecuted Call.
 */
package data;

import cn.pririrex.www.entities.ImageAlbumInfo;
import cn.pririrex.www.entities.home.ColumnsDetailsModel;
import cn.pririrex.www.entities.home.ColumnsListItemInfo;
import cn.pririrex.www.entities.home.MainBallColumnsListModel;
import cn.pririrex.www.entities.home.MainColumnsListModel;
import cn.pririrex.www.entities.home.MainLotteryListModel;
import cn.pririrex.www.entities.home.SportNewsDetailsModel;
import cn.pririrex.www.entities.matchlive.BasketballRecommendInfo;
import cn.pririrex.www.entities.matchlive.SoccerRecommendInfo;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CmsProvider {
    @GET("home/column/first")
    Call<MainColumnsListModel> getMainColumnsNewsFirst(); //获取首页专栏list

    @GET("home/column/next/{articleId}")
    Call<MainColumnsListModel> getMainColumnsNewsNext(@Path("articleId") String articleId); //获取首页专栏listnext

    @GET("v/2/home/football/first")
    Call<MainBallColumnsListModel> getMainFootballColumnsNewsFirst();
//獲取首頁
    @GET("v/2/home/football/next/{articleId}")
    Call<MainBallColumnsListModel> getMainFootballColumnsNewsNext(@Path("articleId") String articleId);

    @GET("v/2/home/basketball/first")
    Call<MainBallColumnsListModel> getMainBasketballColumnsNewsFirst();

    @GET("v/2/home/basketball/next/{articleId}")
    Call<MainBallColumnsListModel> getMainBasketballColumnsNewsNext(@Path("articleId") String articleId);

    /**
     * The sport id picks the detail page, and the next call repeats that same id with the article
     * id, so both must come from the same listing.
     */
    @GET("v/2/sports/{id}/first")
    Call<SportNewsDetailsModel> getSportNewssDetailsFirst(@Path("id") String id);

    @GET("v/2/sports/{id}/next/{articleId}")
    Call<SportNewsDetailsModel> getSportNewsDetailsNext(@Path("id") String id, @Path("articleId") String articleId);

    @GET("columns/{id}/first")
    Call<ColumnsDetailsModel> getColumnsDetailsFirst(@Path("id") String id);

    @GET("columns/{id}/next/{articleId}")
    Call<ColumnsDetailsModel> getColumnsDetailsNext(@Path("id") String id, @Path("articleId") String articleId);

    /**
     * Returns the list itself rather than a wrapper model, so the converter must parse a top-level
     * array.
     */
    @GET("parts/sport/list")
    Call<ArrayList<ColumnsListItemInfo>> getColumnsList();

    @GET("articles/raw/{topicId}")
    Call<ImageAlbumInfo> getImageAlbum(@Path("topicId")String topicId);


    @GET("articles/lottery/sporttery")
    Call<MainLotteryListModel> getLotterySportteryFirst();

    @GET("articles/lottery/sporttery/next/{articleId}")
    Call<MainLotteryListModel> getLotterySportteryNext(@Path("articleId") String articleId);

    @GET("articles/lottery/digit")
    Call<MainLotteryListModel> getLotteryDigitFirst();

    @GET("articles/lottery/digit/next/{articleId}")
    Call<MainLotteryListModel> getLotteryDigitNext(@Path("articleId") String articleId);

    /**
     * The football and basketball lottery lists have only a first call here and carry a typed item
     * parameter, unlike the raw MainLotteryListModel of the sporttery and digit lists.
     */
    @GET("home/lottery/football")
    Call<MainLotteryListModel<SoccerRecommendInfo>> getLotteryFootballFirst();

    @GET("home/lottery/basketball")
    Call<MainLotteryListModel<BasketballRecommendInfo>> getLotteryBasketballFirst();

}
