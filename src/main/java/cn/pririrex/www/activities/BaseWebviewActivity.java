package cn.pririrex.www.activities;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.AppEntity;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.ShareViewInfo;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.NetworkUtil;
import cn.pririrex.www.utils.StringUtils;
import cn.pririrex.www.utils.ToastUtils;
import cn.pririrex.www.views.SharePopUpView;
import cn.pririrex.www.webviewcomunicators.VIPCUrlDecoder;

import com.androidquery.AQuery;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.umeng.R;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses must supply the URL-override, page-start and webview-type hooks. The activity is also
 * the decoder's share-click target, the TakePhoto result listener and its permission invoke
 * listener.
 */
public abstract class BaseWebviewActivity extends BaseActivity implements VIPCUrlDecoder.ShareClick, TakePhoto.TakeResultListener, InvokeListener {
    private static final String TAG = BaseWebviewActivity.class.getName();

    private View toolbarRoot;
    protected ProgressBar progressBar;
    protected WebView webView;
    protected AQuery mAq;
    protected View emptyView;
    protected MenuItem menuItem;
    /**
     * Read from the "webview_vipcapp_pay" extra, default true. When false, toNativeBrowser
     * finishes this activity after handing a URL to the outside browser.
     */
    protected boolean isVipcAppPay = false;
    private VIPCUrlDecoder vipcUrlDecoder;

    /**
     * Set in onReceivedError and cleared when an http(s) page starts. onPageFinished only shows
     * the WebView again while this is false.
     */
    protected boolean isError;
    protected SharePopUpView mSharePopUpView ;
    /**
     * Replaced in init by the "webview_params" extra. loadUrl may rewrite it with parameters, and
     * setCookies checks it to decide whether site cookies are written.
     */
    private String Url = " ";
    /**
     * Starts from the "tid" extra. Otherwise it takes the first tid= value seen in a URL, and once
     * non-empty getUrlTid never replaces it.
     */
    private String tid = "";

    /**
     * These fields are filled by "put" bridge messages from the page and read by subclasses and
     * sharing.
     */
    protected String putUrl;
    protected String mTitle;
    protected String mDescription;
    protected String topicId;
    protected String commentCount;
    protected String mArticleId;
    /**
     * Each holds the pending WebView file-chooser answer for its entry point. uploadImage answers
     * whichever is set and clears it, so each is answered once.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private TakePhoto takePhoto;
    /**
     * Saved only when a permission check returns WAIT, so onRequestPermissionsResult can resume
     * the pending TakePhoto call.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getTakePhoto creates the proxied TakePhoto lazily here, so it exists before any later
        // callback. It gets the saved bundle so it can restore its own pending state.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(getContentViewResId());
        init();
    }

    /**
     * Subclasses may return another layout. init looks views up by id, so that layout must still
     * hold webView, toolbarRoot, progressBar, emptyViewRoot, commentActionBarRoot and
     * rootWebViewAct.
     */
    protected int getContentViewResId() {
        return com.app.vipc.R.layout.activity_webview;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    protected void init() {
        mAq = new AQuery(this);
        webView = findViewById(R.id.webView);
        toolbarRoot = findViewById(com.app.vipc.R.id.toolbarRoot);
        webView.setDownloadListener(new MyDownLoadListener(this));
        mAq.id(com.app.vipc.R.id.commentActionBarRoot).visibility(View.GONE);

        // The starting Intent must carry extras here. tid defaults to an empty string and the pay
        // flag defaults to true.
        Url = getIntent().getExtras().getString("webview_params");
        tid = getIntent().getExtras().getString("tid", "");
        isVipcAppPay = getIntent().getExtras().getBoolean("webview_vipcapp_pay", true);

        // Passing this activity as share listener makes "share" messages decoded from the page
        // call back onShareClick.
        vipcUrlDecoder = new VIPCUrlDecoder(this);
        vipcUrlDecoder.setShareClick(this);

        Toolbar toolbar = initToolbar("", null, 0, false, com.app.vipc.R.id.rootWebViewAct);

        toolbar.setNavigationIcon(com.app.vipc.R.drawable.back_btn);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        progressBar = (ProgressBar) findViewById(com.app.vipc.R.id.progressBar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许HTTPS中调用http
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        String userAgent = webView.getSettings().getUserAgentString();  //获取默认UA值
        // The app name, version and channel are appended to the default agent, e.g. "<default>
        // AppUA/1.2.0/ch01", so served pages can tell they run inside the app.
        userAgent += " " + MyApplication.APP_NAME_UA + "/" + Common.getVersionName(this) + "/" + Common.getChannelID(this); //设置自定义UA值
        webView.getSettings().setUserAgentString(userAgent);  //替换系统默认UA值
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);  //设置可以访问文件
        // webViewClient is a field initializer, so it is already assigned when init runs.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new MyWebChromeClient());
        // Registered once per activity and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        emptyView = findViewById(com.app.vipc.R.id.emptyViewRoot);

        WeakReference reference = new WeakReference(this);
        mSharePopUpView = new SharePopUpView((Activity) reference.get());
    }

    // 加载链接地址
    protected void loadUrl() {
        setCookies();
        // 如果需要自己的参数,在链接地址中添加参数
        if (Common.isNeedParams(Url)) {
            getUrlTid(Url);
            Url = Common.urlAddParam(Url, tid);
        }
        LogUtil.e("webView.loadUrl: " + Url);
        webView.loadUrl(Url);
        // Every loadUrl in this class is followed by JSHookAop.loadUrl with the same URL, so the
        // analytics bridge is told of each load.
        JSHookAop.loadUrl(webView, Url);
    }

    /**
     * Only fills tid when the URL has "tid=" and tid is still empty, so the first value found
     * wins.
     */
    private void getUrlTid(String mUrl){
        if (mUrl.contains("tid=") && TextUtils.isEmpty(tid)){
            tid = Common.getUrlParam(mUrl,"tid");
        }
    }

    /**
     * Returning true tells the WebView not to load the URL itself; false lets it proceed normally.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            LogUtil.e("test: " + url);
            try {
                // 解析VIPC自己原生通信
                if (url.startsWith("vipc://")) {
                    String base64DecodeUrl = url.substring(7);
                    byte[] decode = Base64.decode(base64DecodeUrl, Base64.DEFAULT);
                    String decodeUrl = new String(decode);
                    vipcUrlDecoder.startDecode(decodeUrl);

                    shouldOverrideVIPCUrlDecoderUrlLoadingHandler(vipcUrlDecoder, base64DecodeUrl);
                    return true;
                }
                /* 微信支付宝调起 */
                else if (url.contains("weixin://")) {
                    if (Common.isPackageAvilible(getApplicationContext(), "com.tencent.mm")) {
                        toNativeBrowser(url);
                    } else {
                        ToastUtils.show(getApplicationContext(), "您没有安装微信哦~");
                        finish();
                    }
                    return true;
                } else if (url.contains("alipays://")) {
                    if (Common.isPackageAvilible(getApplicationContext(), "com.eg.android.AlipayGphone")) {
                        toNativeBrowser(url);
                    } else {
                        ToastUtils.show(getApplicationContext(), "您没有安装支付宝哦~");
                    }
                    return true;
                }
                else if (url.contains("i.c88.pririrex.cn") || url.contains("pririrex.cn/bet_game")) {
                    if (StateManager.getDefaultInstance().isLogin()) {
                        webView.loadUrl(url);
                        JSHookAop.loadUrl(webView, url);
                    } else {
                        //打开登录页面
                        startActivity(new Intent(BaseWebviewActivity.this, LoginActivity.class));
                    }
                    return true;
                } else {
                    // 如果需要自己的参数,在链接地址中添加参数
                    if (Common.isNeedParams(url)) {
                        getUrlTid(url);
                        String mUrl = Common.urlAddParam(url, tid);
                        LogUtil.e("shouldOverrideUrlLoading loadUrl: " + mUrl);
                        webView.loadUrl(mUrl);
                        JSHookAop.loadUrl(webView, mUrl);
                        return true;
                    } else {
                        // The subclass decides the remaining URLs. When it returns false, control
                        // falls through and the WebView loads the URL itself.
                        if (shouldOverrideUrlLoadingHandler(webView, url)) {
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return false;
        }

        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // 隐藏顶部标题栏
            if (Common.getUrlParam(url, "notop").equals("1")) {
                toolbarRoot.setVisibility(View.GONE);
            }
            // 加载网页地址，错误页面之后重置
            if (url.contains("http://") || url.contains("https://")) {
                isError = false;
            }
            onPageStartedHandler(view, url, favicon);
        }

        @Override
        public void onReceivedError(final WebView view, int errorCode, String description,
                                    final String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Hides the page and shows the empty view. The click listener is replaced on every
            // error, so a tap retries the most recent failing URL.
            view.setVisibility(View.INVISIBLE);

            isError = true;
            emptyView.setVisibility(View.VISIBLE);


            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.stopLoading();
                    view.loadUrl(failingUrl);
                    JSHookAop.loadUrl(view, failingUrl);
                    // Reports the click to the analytics auto-tracking library.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            onReceivedErrorHandler(failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onPageFinish runs for every page, while onPageFinishedHandler runs only when the
            // WebView has back history.
            onPageFinish();
            if (webView.canGoBack()) {
                onPageFinishedHandler(view);
            }

            // After an error, the finished callback leaves the page hidden behind the empty view.
            if (!BaseWebviewActivity.this.isError) {
                view.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Both chooser entry points open the gallery through TakePhoto. The result comes back in
     * takeSuccess, takeFail or takeCancel.
     */
    private void uploadPicture() {
        getTakePhoto().onPickFromGallery();
    }

    /**
     * The single-Uri callback gets the uri or null. The array callback gets a one-element array,
     * or null when nothing was picked. Null tells the WebView the choice was cancelled, so later
     * file inputs keep working.
     */
    private void uploadImage(Uri uri) {
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        }

        if (mUploadCallbackAboveL != null) {
            if (uri != null) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
            } else {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
            mUploadCallbackAboveL = null;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The title is passed through Common.replaceTitle before it reaches both super and the
            // toolbar.
            super.onReceivedTitle(view, Common.replaceTitle(getApplicationContext(), title));
            setToolbarTitle(Common.replaceTitle(getApplicationContext(), title));
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            Log.d("ChatFragment", "filePathCallback>>>>>" + filePathCallback);
            mUploadCallbackAboveL = filePathCallback;
            uploadPicture();
            return true;
        }

        /**
         * This is not an override. It stores a single-Uri callback, kept apart from the array
         * callback.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mUploadMessage = valueCallback;
            uploadPicture();
        }

    }

    // 使用系统浏览器打开网页
    public void toNativeBrowser(String url) {
        try {
            if (StringUtils.isEmpty(url)) {
                return;
            } else {
                Common.toNativeBrowser(url, getApplicationContext());
                if (!isVipcAppPay) {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When logged in, uid and utk cookies are set for APIParams.VIPCBETGAME whatever Url is. utk
     * is HttpOnly, so page scripts cannot read it. Device and app cookies are added only when Url
     * contains the site domain.
     */
    protected void setCookies() {
        CookieManager mCookieManager = CookieManager.getInstance();
        // CookieSyncManager must exist before getInstance().sync() in the older-API branch below.
        CookieSyncManager.createInstance(this);

        mCookieManager.setAcceptCookie(true);

        if (StateManager.getDefaultInstance().isLogin()) {
            // The current state is cast to LoginState when isLogin is true.
            LoginState loginState = (LoginState) StateManager.getDefaultInstance().getCurState();
            String uid = loginState.get_id();
            String utk = loginState.getToken();

            String uidHead = "uid=" + uid + "; Domain=.pririrex.cn; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
            String utkHead = "utk=" + utk + "; Domain=.pririrex.cn; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT; HttpOnly";

            mCookieManager.setCookie(APIParams.VIPCBETGAME, uidHead);
            mCookieManager.setCookie(APIParams.VIPCBETGAME, utkHead);

        }

        // 只对本站设置Cookie
        if (Url != null && Url.contains("pririrex.cn")) {
            String vidHead = "vid=" + CircleCommonMethod.getVid() + "; Domain=.pririrex.cn; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
            String imeiHead = "imei=" + MyApplication.imei + "; Domain=.pririrex.cn; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
            String appHead = "app=" + MyApplication.APP_NAME + "; Domain=.pririrex.cn; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
            String chnlHead = "chnl=" + Common.getChannelID(getApplicationContext()) + "; Domain=.pririrex.cn; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";

            mCookieManager.setCookie(Url, vidHead);
            mCookieManager.setCookie(Url, imeiHead);
            mCookieManager.setCookie(Url, appHead);
            mCookieManager.setCookie(Url, chnlHead);
        }

        // Persists the new cookies: flush on API 21 and above, CookieSyncManager sync before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }

    }

    @Override
    protected void onDestroy() {
        // Undoes the setup from init: EventBus registration, the WebView, and the share API
        // instance.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        webView.destroy();
        UMShareAPI.get(this).release();
    }

    /**
     * Subclasses return true to consume a URL that no built-in rule handled.
     */
    protected abstract boolean shouldOverrideUrlLoadingHandler(WebView view, String url);

    protected abstract void onPageStartedHandler(WebView view, String url, Bitmap favicon);

    /**
     * These optional hooks do nothing by default.
     */
    protected void onPageFinishedHandler(WebView view) {
    }

    protected void onReceivedErrorHandler(String url) {
    }

    protected abstract int getWebviewType();

    /**
     * A "get" message calls the page function named in the message through a javascript: URL.
     * pageConfig passes the asset webview_config.json, networkType passes a quoted string, and any
     * other type passes undefined. For example, function cb with network type wifi yields
     * javascript:cb("wifi").
     */
    protected void shouldOverrideVIPCUrlDecoderUrlLoadingHandler(final VIPCUrlDecoder vipcUrlDecoder, String url) {
        if ("get".equals(vipcUrlDecoder.getAction())) {
            // 页面配置
            if (vipcUrlDecoder.getType().equals("pageConfig")) {
                String call = "javascript:" + vipcUrlDecoder.getJSFunctionName() + "(" + Common.getAssetsJson
                        (MyApplication.context, "webview_config.json") + ")";
                webView.loadUrl(call);
                JSHookAop.loadUrl(webView, call);
            }
            // 获取网络状态
            else if ("networkType".equals(vipcUrlDecoder.getType())) {
                final String call = "javascript:" + vipcUrlDecoder.getJSFunctionName() + "(\"" + NetworkUtil.getCurrentNetworkType(getApplicationContext()) + "\")";
                Log.e("javascript", call);
                webView.loadUrl(call);
                JSHookAop.loadUrl(webView, call);
            }
            else {
                String call = "javascript:" + vipcUrlDecoder.getJSFunctionName() + "(undefined)";
                webView.loadUrl(call);
                JSHookAop.loadUrl(webView, call);
            }
        }

        // put
        if ("put".equals(vipcUrlDecoder.getAction())) {
            switch (vipcUrlDecoder.getType()) {
                case "articleId":
                    mArticleId = vipcUrlDecoder.getmArticleId();
                    break;
                case "topicId":
                    topicId = vipcUrlDecoder.getmTopicId();
                    showComments();
                    break;
                case "commentCount":
                    commentCount = vipcUrlDecoder.getmCommentCount() + "";
                    showComments();
                    break;
                case "title":
                case "articleTitle":
                    mTitle = vipcUrlDecoder.getmTitle();
                    break;
                case "about":
                case "articleAbout":
                    mDescription = vipcUrlDecoder.getmDescription();// 分享时候需要用到
                    break;
                case "url":
                    putUrl = vipcUrlDecoder.getUrl();
                    break;
                case "shareInfo":
                    // The page's share arguments become the popup's share info. A missing URL is
                    // filled with the current page URL.
                    ShareViewInfo shareViewInfos = assembleShareInfos(vipcUrlDecoder.getShareInfo());

                    if (shareViewInfos.getPutUrl() == null) {
                        shareViewInfos.setPutUrl(webView.getUrl());
                    }
                    mSharePopUpView.setShareViewInfo(shareViewInfos);

                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Item0 gives the type, item1 the title (fallback: page title), item2 the description
     * (fallback: "分享来自" plus app name), item3 the URL (fallback: current URL) and item4 the image.
     * Null arguments give type "browser" with page defaults and no image.
     */
    protected ShareViewInfo assembleShareInfos(AppEntity.ArgumentsEntity mArguments) {
        ShareViewInfo info = new ShareViewInfo();
        String defDesc = "分享来自" + getString(com.qq.e.R.string.app_name);
        if (mArguments != null) {
            info.setType(mArguments.getItem0());
            info.setmTitle(StringUtils.isEmpty(mArguments.getItem1()) ? Common.replaceTitle(getApplicationContext(), webView.getTitle()) : mArguments.getItem1());
            info.setmDescription(StringUtils.isEmpty(mArguments.getItem2()) ? defDesc : mArguments.getItem2());
            info.setPutUrl(StringUtils.isEmpty(mArguments.getItem3()) ? webView.getUrl() : mArguments.getItem3());
            info.setImage(mArguments.getItem4());
        } else {
            info.setType("browser");
            info.setmTitle(Common.replaceTitle(getApplicationContext(), webView.getTitle()));
            info.setmDescription(defDesc);
            info.setPutUrl(webView.getUrl());
        }
        return info;
    }

    /**
     * Both hooks do nothing here; subclasses override them.
     */
    protected void showComments() {
    }

    protected void onPageFinish() {
    }

    /**
     * TakePhoto sees the result first, then super, then the share API receives the same result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Acts only when the tag equals this instance's toString. A null type shows the popup at the
     * root view, wx_friend, wx_timeline and qq share directly, and wb or unknown types do nothing.
     * The log line always runs.
     */
    @Override
    public void onShareClick(String tag, String type) {
        if (toString().equalsIgnoreCase(tag)) {
            if (type == null) {
                mSharePopUpView.show(com.app.vipc.R.id.rootWebViewAct);
            } else {
                switch (type) {
                    case "wx_friend":
                        mSharePopUpView.share(SHARE_MEDIA.WEIXIN);
                        break;
                    case "wx_timeline":
                        mSharePopUpView.share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case "wb":
                        break;
                    case "qq":
                        mSharePopUpView.share(SHARE_MEDIA.QQ);
                        break;
                }
            }
        }
        Log.e("share", tag + type);
    }

    /**
     * Created once and reused. TakePhotoInvocationHandler binds a TakePhotoImpl with this as
     * result listener, so calls pass through invoke for permission checks first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    //拍照回调
    @Override
    public void takeSuccess(TResult result) {
        // The original image path becomes a media content URI. If no media row matches, null is
        // delivered, which cancels the page's chooser.
        uploadImage(getUri(result.getImage().getOriginalPath()));
        Log.i(TAG, "takeSuccess：" + result.getImage().getCompressPath());
    }

    //拍照失败
    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
        uploadImage(null);
    }

    //主动取消拍照
    @Override
    public void takeCancel() {
        Log.i(TAG, getResources().getString(com.app.vipc.R.string.msg_operation_canceled));
        uploadImage(null);
    }

    /**
     * WAIT means the permission request is pending, so the parameter is kept for
     * onRequestPermissionsResult.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    // 查询uri
    private Uri getUri(String path) {
        if (path != null) {
            path = Uri.decode(path);
            Log.d(TAG, "path2 is " + path);
            ContentResolver cr = this.getContentResolver();
            StringBuffer buff = new StringBuffer();
            buff.append("(")
                    .append(MediaStore.Images.ImageColumns.DATA).append("=")
                    .append("?")
                    .append(")");
            Cursor cur = cr.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.ImageColumns._ID},
                    buff.toString(), new String[]{path}, null);
            int index = 0;
            for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
            }
            cur.close();
            if (index == 0) {
                //do nothing
            } else {
                Uri uri_temp = Uri.parse("content://media/external/images/media/" + index);
                Log.d(TAG, "uri_temp is " + uri_temp);
                if (uri_temp != null) {
                    return uri_temp;
                }
            }
        }
        return null;
    }

}
