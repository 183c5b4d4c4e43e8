package cn.pririrex.www.activities;

import android.os.Bundle;

import cn.pririrex.www.entities.APIParams;

import com.app.vipc.R;

/**
 * An article page: "webview_params" is the article's id (its page on the app's web host) or an
 * address. The comment count the page puts shows in the bar below it.
 */
public class ArticleWebviewActivity extends BrowserWebviewActivity {
    private static final String ARTICLE = APIParams.WEB + "article/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String article = getIntent().getStringExtra("webview_params");
        if (article != null && !article.startsWith("http")) {
            getIntent().putExtra("webview_params", ARTICLE + article + ".html");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void showComments() {
        mAq.id(R.id.commentActionBarRoot).visible().text("评论 " + (commentCount == null ? 0 : commentCount));
    }
}
