/*
 * Declares message-center and comment endpoints. Comment and reply notices are paged with a first
 * request and next requests that put the last id in the path, and both send the same JSON body of
 * parameters.
 */
package data;

import cn.pririrex.www.entities.ArticleCallbackCommentInfo;
import cn.pririrex.www.entities.messagecenter.MessageCenterCommentInfo;
import cn.pririrex.www.entities.messagecenter.MessageCenterReplyInfo;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommentRelativeProvider {
    @POST("notice/comments/first")
    Call<MessageCenterCommentInfo> getCommentsFirst(@Body JsonObject para);

    @POST("notice/comments/next/{lastId}")
    Call<MessageCenterCommentInfo> getCommentsNext(@Body JsonObject para, @Path("lastId") String lastId);

    @POST("notice/reply/first")
    Call<MessageCenterReplyInfo> getRepliesFirst(@Body JsonObject para);

    @POST("notice/reply/next/{lastId}")
    Call<MessageCenterReplyInfo> getRepliesNext(@Body JsonObject para, @Path("lastId") String lastId);

    /**
     * FormUrlEncoded is needed for FieldMap; each map entry becomes a form field, and Retrofit
     * rejects null keys or values.
     */
    @FormUrlEncoded
    @POST("comment")
    Call<ArticleCallbackCommentInfo> sendArticleComment(@FieldMap HashMap<String, String> paras, @Query("assignment_proxy") boolean isProxy);
}
