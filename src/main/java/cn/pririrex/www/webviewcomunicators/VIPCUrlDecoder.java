/*
 * Turns JSON messages from a web page into native actions: opening app screens, downloads, browser
 * or WebView loads, WeChat mini-program launches, or stored values the host reads back later. A
 * message goes in through a constructor, setmBase64String or startDecode(String), and startDecode
 * runs execute, which parses it with Gson and routes it by its action and type fields. "page"
 * messages go to one of the executeActionPage overloads, "put" messages fill fields that the
 * getters expose, and "get" records a JavaScript function name. Stored values persist on the
 * instance across calls, so one decoder can collect several "put" messages before the host reads
 * them.
 */
package cn.pririrex.www.webviewcomunicators;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import cai88.dlt.TrendChartsDaletouActivity;
import cai88.entrance.TrendCollectionActivity;
import cai88.fc3d.TrendCharts3DActivity;
import cai88.pl3.TrendChartsPaiLieSanActivity;
import cai88.pl5.TrendChartsPaiLieWuActivity;
import cai88.ssq.TrendChartsSsqActivity;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.DetailMainActivity;
import cn.pririrex.www.activities.DiscoveryActivity;
import cn.pririrex.www.activities.FeedBackActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.activities.NumberLotteryHelperActivity;
import cn.pririrex.www.entities.AppEntity;
import cn.pririrex.www.entities.AppImageEntity;
import cn.pririrex.www.event.MainActcityEvent;
import cn.pririrex.www.functions.home.columns.ColumnsDetailActivity;
import cn.pririrex.www.functions.image_browser.NewImageBrowserActivity;
import cn.pririrex.www.functions.image_browser.NewImageDataInfo;
import cn.pririrex.www.functions.image_browser.NewsAlbumImageBrowserActivity;
import cn.pririrex.www.functions.live_competition.MainDatiActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomDigitLotteryActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomForSpecialEventActivity;
import cn.pririrex.www.functions.matchlive.MatchRecommendActivity;
import cn.pririrex.www.functions.recharge.RechargeActivity;
import cn.pririrex.www.functions.userassignment.AssigmentListActivity;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.DownloadUtil;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class VIPCUrlDecoder {

    private Gson gson;
    private String mTopicId = null;
    private String mArticleId = null;
    private int mCommentCount;
    /**
     * mAction and mType are overwritten by every non-image message; JSFunctionName changes only on
     * a "get" message.
     */
    private String mAction = null, mType = null, mTitle = null, mDescription = null, JSFunctionName;
    private String mBase64String = "";
    private Context mContext;
    private WebView mWebView;
    private String url;
    /**
     * Zero makes a browser "in" request open a new BrowserWebviewActivity; any other value loads
     * it into mWebView instead.
     */
    private int webViewTypeFlag;
    /**
     * Set only by the five-argument constructor; with the other constructors it stays null, and
     * that null is what browser requests pass on as "tid".
     */
    private String tid;
    private AppEntity.ArgumentsEntity mShareInfo;

    /**
     * Stays null until setShareClick is called; while it is null, "share" page messages do
     * nothing.
     */
    private ShareClick mShareClick;

    public VIPCUrlDecoder(String base64String, Context context, WebView webView, int webViewTypeFlag, String tid) {
        this.mBase64String = base64String;
        this.mContext = context;
        this.mWebView = webView;
        this.webViewTypeFlag = webViewTypeFlag;
        this.tid = tid;
        gson = new Gson();
    }


    public VIPCUrlDecoder(String content, Context context, WebView webView, int webViewTypeFlag) {
        this.mBase64String = content;
        this.mContext = context;
        this.mWebView = webView;
        this.webViewTypeFlag = webViewTypeFlag;
        gson = new Gson();
    }

    /**
     * Sets flag 0 and no WebView, so browser "in" requests always open a new activity rather than
     * touching mWebView; a message must be supplied through startDecode(String) or
     * setmBase64String before decoding.
     */
    public VIPCUrlDecoder(Context context) {
        this.mContext = context;
        this.mWebView = null;
        this.webViewTypeFlag = 0;
        gson = new Gson();

    }

    public void startDecode() {
        execute();
    }


    /**
     * Replaces the stored message and decodes it at once; fields filled by earlier "put" messages
     * are kept.
     */
    public void startDecode(String content){
        this.mBase64String = content;
        execute();
    }



    /**
     * Any exception from parsing or dispatch is printed and swallowed, so malformed JSON, a null
     * action or an unknown value ends the call quietly.
     */
    private void execute() {
        try {
            // The image branch is picked by a plain substring test, not by parsing, so it needs
            // exactly "type":"previewImages" with no spaces; "type": "previewImages" with a space
            // falls through to the AppEntity branch.
            if (mBase64String.contains("\"type\":\"previewImages\"")) {
                AppImageEntity imageEntity = gson.fromJson(mBase64String, AppImageEntity.class);
                NewImageDataInfo imageInfo = new NewImageDataInfo();
                imageInfo.setIndex(imageEntity.getArguments().getItem1());
                imageInfo.setHideShare(true);
                List<NewImageDataInfo.ImageInfo> imageInfoList = new ArrayList<>();
                // Matches a word followed by a dot and an image extension; group() returns the
                // whole match, so "cdn/img/cat.png" gives the format "cat.png", not just "png".
                Pattern imageTypePattern = Pattern.compile("[\\w]+[\\.](" + "jpeg|gif|jpg|png" + ")");
                for (int i = 0; i < imageEntity.getArguments().getItem0().size(); i++) {
                    NewImageDataInfo.ImageInfo info = new NewImageDataInfo.ImageInfo();
                    String image = imageEntity.getArguments().getItem0().get(i);
                    // Null entries are skipped and produce no ImageInfo, so the list can be
                    // shorter than the incoming array.
                    if (image == null) continue;
                    Matcher matcher = imageTypePattern.matcher(image);
                    String format = "";
                    // Only the last match is kept, so "a.gif?b.jpg" gives "b.jpg"; with no match
                    // the format stays empty.
                    while (matcher.find()) {
                        format = matcher.group();
                    }
                    info.setImage(image);
                    info.setFormat(format);
                    imageInfoList.add(info);
                }
                imageInfo.setDatas(imageInfoList);

                Bundle bundle = new Bundle();
                bundle.putSerializable("imageInfo", imageInfo);
                mContext.startActivity(new Intent(mContext, NewImageBrowserActivity.class).putExtras(bundle));
            } else {
                AppEntity entity = gson.fromJson(mBase64String, AppEntity.class);

                mAction = entity.getAction();
                mType = entity.getType();
                String item0 = null, item1 = null, item2 = null;
                // Without arguments all three items stay null and are passed on as null.
                if (entity.getArguments() != null) {
                    item0 = entity.getArguments().getItem0();
                    item1 = entity.getArguments().getItem1();
                    item2 = entity.getArguments().getItem2();
                }
                // The overload is picked by which items are non-empty: item0 "u", item1 "t", item2
                // "apk" goes to the four-argument form; item1 "in" with an empty item2 goes to the
                // three-argument form; an empty or null item1 is replaced by "".
                if (entity.getAction().equals("page")) {
                    if (item1 != null && item1.length() > 0) {
                        if (item2 != null && item2.length() > 0) {
                            executeActionPage(entity.getType(), item0, item1, item2);
                        } else {
                            executeActionPage(entity.getType(), item0, item1);
                        }
                    } else {
                        executeActionPage(entity.getType(), item0, "");
                    }
                } else if (entity.getAction().equals("put")) {
                    executeActionPut(entity.getType(), entity.getArguments());
                } else if (entity.getAction().equals("get")) {
                    // Only recorded here; the host reads it with getJSFunctionName and does the
                    // call itself.
                    JSFunctionName = item0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached only when item2 is non-empty; only "download" does anything, so other types sent
     * with three items start nothing.
     */
    public void executeActionPage(String type, String url, String title, String suffix) {
        switch (type) {
            case "download":
                // The flag passed to DownloadUtil is true only when the suffix is "apk", compared
                // case-insensitively.
                DownloadUtil downloadUtil = new DownloadUtil(mContext, "apk".equalsIgnoreCase(suffix));
                // The file name is built from the clock, so a suffix "apk" at millis 1234 gives
                // "vipc_1234.apk".
                downloadUtil.downloadAPK(url, title, "vipc_" + System.currentTimeMillis() + "." + suffix);
                break;

        }


    }

    /**
     * Called only through the three-argument overload, where url is item0; if type is null the
     * String switch throws NullPointerException, which execute catches.
     */
    public void executeActionPage(String type, String url) {
        Bundle bundle = new Bundle();
        switch (type) {
            case "signup":
                bundle.putBoolean("toast_weclcome_reg", true);
                // Here the url argument carries registration parameters rather than an address.
                bundle.putString("reg_params", url);
                // FLAG_ACTIVITY_NEW_TASK is needed when mContext is not an Activity, since Android
                // refuses to start an activity from such a context without it.
                mContext.startActivity(new Intent(mContext, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
                break;

            case "game":
                Intent gameIntent = new Intent(mContext, DetailMainActivity.class);
                gameIntent.putExtra("channel_id", url);
                gameIntent.putExtra("page_index", 0);
                gameIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(gameIntent);
                break;

            case "site":
                Intent intent = new Intent(mContext, DetailMainActivity.class);
                intent.putExtra("channel_id", url);
                intent.putExtra("page_index", 1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                break;
            case "article":
                // Also stored so getUrl returns the article address after the page opens.
                setUrl(url);
                bundle.putString("webview_params", url);
                mContext.startActivity(new Intent(mContext, ArticleWebviewActivity.class).putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case "column":
                mContext.startActivity(new Intent(mContext, ColumnsDetailActivity.class).putExtra("id", url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case "suggest":
                mContext.startActivity(new Intent(mContext, FeedBackActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case "login":
                break;
            case "results":
                // The event carries only the number 4; the code that handles it lives elsewhere.
                EventBus.getDefault().post(new MainActcityEvent(4));
                break;
            case "games":
                mContext.startActivity(new Intent(mContext, DiscoveryActivity.class));
                break;

            case "sites":
                Intent siteIntent = new Intent(mContext, DiscoveryActivity.class);
                Bundle juzhanBundle = new Bundle();
                juzhanBundle.putBoolean("game", false);
                siteIntent.putExtras(juzhanBundle);
                siteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(siteIntent);
                break;
            case "singles":
                // Only "jczq" and "jclq" start anything; jclq adds defaultLive 1 and any other
                // value is ignored.
                if ("jczq".equals(url)) {
                    mContext.startActivity(new Intent(mContext, MatchRecommendActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if ("jclq".equals(url)) {
                    mContext.startActivity(new Intent(mContext, MatchRecommendActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("defaultLive", 1));
                }
                break;
            case "checkup":
                // "ssq" opens the helper at its default page and "dlt" sets viewpager_position to
                // 1; other values do nothing.
                if ("ssq".equals(url)) {
                    mContext.startActivity(new Intent(mContext, NumberLotteryHelperActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if ("dlt".equals(url)) {
                    mContext.startActivity(new Intent(mContext, NumberLotteryHelperActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("viewpager_position", 1));

                }
                break;
            case "trends":
                mContext.startActivity(new Intent(mContext, TrendCollectionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

            case "trend":
                // Each lottery code maps to its own chart activity with fixed gamecode and
                // playcode extras; unknown codes start nothing, and a null url throws inside the
                // switch.
                switch (url) {
                    case "ssq":
                        mContext.startActivity(new Intent(mContext, TrendChartsSsqActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("gamecode", "ssq").putExtra("playcode", "001-00-01"));
                        break;

                    case "dlt":
                        mContext.startActivity(new Intent(mContext, TrendChartsDaletouActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("gamecode", "ChaoJiDaLeTou").putExtra("playcode", "113-00-01"));
                        break;

                    case "pl3":
                        mContext.startActivity(new Intent(mContext, TrendChartsPaiLieSanActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("gamecode", "PaiLieSan").putExtra("playcode", "108-01-01"));
                        break;

                    case "pl5":
                        mContext.startActivity(new Intent(mContext, TrendChartsPaiLieWuActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("gamecode", "PaiLieWu").putExtra("playcode", "109-00-01"));
                        break;

                    case "fc3d":
                        mContext.startActivity(new Intent(mContext, TrendCharts3DActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("gamecode", "3d").putExtra("playcode", "002-01-01"));
                        break;
                }
                break;
            case "payMall":
                // payType is 1 only for "jd"; anything else, including null, gives 0.
                mContext.startActivity(new Intent(mContext, RechargeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("payType", "jd".equals(url) ? 1 : 0));
                break;

            case "userTask":
                // A user who is not logged in is sent to login instead of the task list.
                if (!StateManager.getDefaultInstance().isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    mContext.startActivity(new Intent(mContext, AssigmentListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            case "liveQA":
                mContext.startActivity(new Intent(mContext, MainDatiActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                break;
            case "pictures":
                mContext.startActivity(new Intent(mContext, NewsAlbumImageBrowserActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("articleId", url));

                break;
            case "share":
                if (mShareClick != null) {
                    try {
                        // The first argument is the context's toString() text, not the context
                        // object; a listener exception is caught here so the switch still
                        // finishes.
                        mShareClick.onShareClick(mContext.toString(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * The two-argument switch runs first with the same type; the two switches share no type names,
     * so each type is handled by exactly one of them.
     */
    public void executeActionPage(String type, String userName, String path) {
        executeActionPage(type, userName);
        Bundle bundle = new Bundle();
        switch (type) {
            case "live":
                bundle.putString("type", userName);
                bundle.putString("matchId", path);
                Intent intent;
                // "fucai" and "ticai" open the digit-lottery room, "room" rewrites the bundle's
                // type to "other" for the special-event room, and any other name opens the general
                // live room.
                switch (userName) {
                    case "fucai":
                    case "ticai":
                        intent = new Intent(mContext, LiveRoomDigitLotteryActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle);
                        break;
                    case "room":
                        bundle.putString("type", "other");
                        intent = new Intent(mContext, LiveRoomForSpecialEventActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle);
                        break;
                    default:
                        intent = new Intent(mContext, LiveRoomActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle);
                        break;
                }
                mContext.startActivity(intent);
                break;
            case "browser": {
                // path is compared case-insensitively; anything other than "in" or "out",
                // including the "" execute supplies for a missing item1, is handled like "in" with
                // flag 0.
                if (webViewTypeFlag == 0) {
                    if ("in".equalsIgnoreCase(path)) {
                        bundle.putString("webview_params", userName);
                        bundle.putString("tid", tid);
                        mContext.startActivity(new Intent(mContext, BrowserWebviewActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
                    } else if ("out".equalsIgnoreCase(path)) {
                        toNativeBrowser(userName);
                    } else {
                        bundle.putString("webview_params", userName);
                        bundle.putString("tid", tid);
                        mContext.startActivity(new Intent(mContext, BrowserWebviewActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
                    }
                } else {
                    if ("in".equalsIgnoreCase(path)) {/*打开当前的webview*/
                        mWebView.loadUrl(userName);
                        JSHookAop.loadUrl(mWebView,userName);
                    } else if ("out".equalsIgnoreCase(path)) {
                        toNativeBrowser(userName);
                    } else {
                        // Unlike the flag-0 branch, no tid is added here.
                        bundle.putString("webview_params", userName);
                        mContext.startActivity(new Intent(mContext, BrowserWebviewActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
                    }
                }
            }
                break;
            case "weixinApp":
                // A fresh API object is created for each request.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName; // 填小程序原始id
                req.path = path;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                break;
            default:
                break;
        }
    }

    /**
     * A null arguments entity throws NullPointerException, which execute catches.
     */
    private void executeActionPut(String type, AppEntity.ArgumentsEntity arguments) {
        switch (type) {
            case "topicId":
                mTopicId = arguments.getItem0();
                break;
            case "articleId":
                mArticleId = arguments.getItem0();
                break;
            case "commentCount":
                // A non-numeric value throws NumberFormatException, caught by execute, and leaves
                // the old count.
                mCommentCount = Integer.parseInt(arguments.getItem0());
                break;
            case "url":
                url = arguments.getItem0();
                break;
            case "title":
                mTitle = arguments.getItem0();
                break;
            case "about":
                mDescription = arguments.getItem0();
                break;

            // "title"/"articleTitle" and "about"/"articleAbout" write the same fields, so
            // whichever arrives last wins.
            case "articleTitle":
                mTitle = arguments.getItem0();
                break;
            case "articleAbout":
                mDescription = arguments.getItem0();
                break;
            case "shareInfo":
                // Keeps the whole arguments entity rather than one item, for the host to read
                // through getShareInfo.
                mShareInfo = arguments;
                break;

        }
    }

    /**
     * Accepts both plain URLs and intent: URIs, since parsing uses URI_INTENT_SCHEME; a malformed
     * URI is only printed.
     */
    public void toNativeBrowser(String uri) {
        try {
            Intent intent = new Intent();
            intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            // Only let the page reach browsable activities, not arbitrary components
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // With both the component and the selector cleared, resolution goes through intent
            // filters, where the browsable category above applies.
            intent.setComponent(null);
            intent.setSelector(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);    // 启动浏览器
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }


    public String getmTopicId() {
        return mTopicId;
    }

    public String getmArticleId() {
        return mArticleId;
    }

    public int getmCommentCount() {
        return mCommentCount;
    }

    public String getAction() {
        return mAction;
    }

    public String getType() {
        return mType;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmDescription() {
        return mDescription;
    }

    /**
     * Null until a "get" message has been decoded.
     */
    public String getJSFunctionName() {
        return JSFunctionName;
    }

    /**
     * Holds the last "put url" value or the address of the last "article" page opened, whichever
     * came later.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getmBase64String() {
        return mBase64String;
    }

    /**
     * Sets the message without decoding it; startDecode() must follow for it to take effect.
     */
    public void setmBase64String(String mBase64String) {
        this.mBase64String = mBase64String;
    }

    public AppEntity.ArgumentsEntity getShareInfo(){
        return mShareInfo;
    }

    public void setShareClick(ShareClick shareClick) {
        this.mShareClick = shareClick;
    }

    /**
     * Callback for "share" page messages, receiving the context's text form and the item0 value.
     */
    public interface ShareClick {
        void onShareClick(String context, String method);
    }
}
