package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Base64;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AppEntity;
import cn.pririrex.www.utils.BeanToastUtil;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.NetworkUtil;
import cn.pririrex.www.webviewcomunicators.VIPCUrlDecoder;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

/**
 * <p>
 * 1. js动态加载
 * 2. js方法回调
 */

public class JsInteractiveWebview extends WebView {
    /**
     * These fields stay null until the page sends the matching "put" message, so callers must
     * expect null from the getters.
     */
    protected String mTitle, mDescription;
    protected String commentCount, topicId;
    protected String mArticleId, putUrl;

    /**
     * One decoder is reused for every message, so the handler reads whatever state the latest
     * startDecode call left in it.
     */
    private VIPCUrlDecoder vipcUrlDecoder;
    private JSWebviewListeners jsWebviewListeners;
    private JSWebviewErrorListener jsWebviewErrorListener;

    private String shareImage;

    public JsInteractiveWebview(Context context) {
        super(context);
        init(context, null, 0);
    }

    public JsInteractiveWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public JsInteractiveWebview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(final Context context, AttributeSet attrs, int defStyleAttr) {
        // Mixed-content mode exists only from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= 21) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        this.vipcUrlDecoder = new VIPCUrlDecoder(getContext());

        getSettings().setJavaScriptEnabled(true);
        // The result is "<default UA> " + app name + "/" + version name + "/" + channel ID, so
        // pages can identify the app build and distribution channel.
        String ua = getSettings().getUserAgentString() + " " + MyApplication.APP_NAME_UA + "/" + Common.getVersionName(context) + "/" + Common.getChannelID(context);
        getSettings().setUserAgentString(ua);
        // 缓存
        getSettings().setDomStorageEnabled(true);
        //放大缩小webview
        getSettings().setSupportZoom(true);
        // 优先级
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // webViewClient is a field initializer, so it already holds its value here: field
        // initializers run after super() returns and before init is called.
        setWebViewClient(webViewClient);
        setWebChromeClient(new WebChromeClient());
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // Returning true stops the WebView from navigating to the vipc URL. Any other
                // scheme, or an exception during decoding (such as malformed Base64), falls
                // through to false and lets the WebView load the URL normally.
                if (url.startsWith("vipc://")) {
                    String substring = url.substring("vipc://".length());
                    byte[] decode = Base64.decode(substring, Base64.DEFAULT);
                    // The bytes are turned into a String with the platform default charset.
                    String decodeStringUrl = new String(decode);
                    vipcUrlDecoder.startDecode(decodeStringUrl);
                    // The decoder already holds the parsed message, and the still-encoded
                    // substring is passed along beside it.
                    shouldOverrideVIPCUrlDecoderUrlLoadingHandler(vipcUrlDecoder, substring);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // When a page finishes, the listener is asked to fetch comment data before the toast
            // utility runs.
            if (jsWebviewListeners != null)
                jsWebviewListeners.getCommentListData();
            BeanToastUtil.makeText4ReadNewsAssignment(getContext());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (jsWebviewErrorListener != null) {
                jsWebviewErrorListener.onPageStartLoading();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (jsWebviewErrorListener != null) {
                jsWebviewErrorListener.onError();
            }
        }
    };

    /**
     * 内部处理 vipc:// post/get 方式的请求
     */
    private void shouldOverrideVIPCUrlDecoderUrlLoadingHandler(VIPCUrlDecoder vipcUrlDecoder, String subUrl) {

        // Every get branch answers in the form javascript:<fn>(<arg>). For example, a callback
        // named cb on a wifi connection gives javascript:cb("wifi"). The pageConfig JSON asset is
        // inserted unquoted as a literal, and unknown types receive undefined.
        if ("get".equals(vipcUrlDecoder.getAction())) {
            if ("pageConfig".equals(vipcUrlDecoder.getType())) {
                String pageConfig_json = Common.getAssetsJson(MyApplication.context, "webview_config.json");
                String callJsMethod = "javascript:" + vipcUrlDecoder.getJSFunctionName() + "(" + pageConfig_json + ")";
                loadUrl(callJsMethod);
                JSHookAop.loadUrl(this, callJsMethod);
                return;
            } else if ("networkType".equals(vipcUrlDecoder.getType())) {
                String networkType = NetworkUtil.getCurrentNetworkType(getContext());
                String callJsMethod = "javascript:" + vipcUrlDecoder.getJSFunctionName() + "(\"" + networkType + "\")";
                loadUrl(callJsMethod);
                JSHookAop.loadUrl(this, callJsMethod);
                return;
            } else {
                //other...
                String callJsMethod = "javascript:" + vipcUrlDecoder.getJSFunctionName() + "(undefined)";
                loadUrl(callJsMethod);
                JSHookAop.loadUrl(this, callJsMethod);
                return;
            }
        }

        // An unmatched put type reaches the end of the switch and does nothing.
        if ("put".equals(vipcUrlDecoder.getAction())) {
            switch (vipcUrlDecoder.getType()) {
                // Each pair of case labels is an alias, so both names store the same field.
                case "title":
                case "articleTitle":
                    mTitle = vipcUrlDecoder.getmTitle();
                    return;
                case "about":
                case "articleAbout":
                    //描述简介
                    mDescription = vipcUrlDecoder.getmDescription();
                    return;
                case "articleId":
                    mArticleId = vipcUrlDecoder.getmArticleId();
                    return;
                // A change to topicId or commentCount asks the listener to reload the displayed
                // count after the new value is stored.
                case "topicId":
                    topicId = vipcUrlDecoder.getmTopicId();
                    if (jsWebviewListeners != null) {
                        jsWebviewListeners.loadCommentCount();
                    }
                    return;
                case "commentCount":
                    // Appending "" converts the decoder's count to a String of the same digits.
                    commentCount = vipcUrlDecoder.getmCommentCount() + "";
                    if (jsWebviewListeners != null) {
                        jsWebviewListeners.loadCommentCount();
                    }
                    return;
                // Share info is not kept in this view; it goes straight to the listener.
                case "shareInfo":
                    if (jsWebviewListeners != null) {
                        jsWebviewListeners.getShareInfo(vipcUrlDecoder.getShareInfo());
                    }
                    return;
                case "url":
                    //外链
                    putUrl = vipcUrlDecoder.getUrl();
                    return;
            }
        }

    }

    public String getTopicId() {
        return topicId;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getSDKTitle() {
        return mTitle;
    }

    public String getSDKDescription() {
        return mDescription;
    }

    public String getPutUrl() {
        return putUrl;
    }

    public void setJsWebviewListeners(JSWebviewListeners jsWebviewListeners) {
        this.jsWebviewListeners = jsWebviewListeners;
    }

    /**
     * Lets the host overwrite the count; the next "commentCount" put message replaces it again.
     */
    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setJsWebviewErrorListener(JSWebviewErrorListener jsWebviewErrorListener) {
        this.jsWebviewErrorListener = jsWebviewErrorListener;
    }

    /**
     * The decoder is created in init, so the share callback can be attached any time after
     * construction.
     */
    public void setShareClick(VIPCUrlDecoder.ShareClick shareClick) {
        if (vipcUrlDecoder != null)
            vipcUrlDecoder.setShareClick(shareClick);
    }

    /**
     * The host implements these callbacks; they are triggered from the WebViewClient and from put
     * messages.
     */
    public interface JSWebviewListeners {
        /**
         * put graph/commentCount
         */
        void loadCommentCount();

        /**
         * 获取评论列表的数据以及评论的数量
         */
        void getCommentListData();

        void getShareInfo(AppEntity.ArgumentsEntity shareInfo);
    }

    /**
     * onPageStartLoading fires at each page start and onError on the four-argument
     * onReceivedError, letting the host show or clear an error state.
     */
    public interface JSWebviewErrorListener {
        void onError();

        void onPageStartLoading();
    }
}
