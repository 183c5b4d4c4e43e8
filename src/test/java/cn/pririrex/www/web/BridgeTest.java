/*
 * Checks how the web screens handle the addresses their pages try to load, by passing each address
 * straight to the WebView client's shouldOverrideUrlLoading. A page message is a vipc link whose
 * payload is UTF-8 JSON holding action, type and arguments (item0, item1 and so on). Depending on
 * the message, the checks look at the activity started, the EventBus event posted, the share popup
 * shown, or the javascript: address loaded back as an answer. Plain links are checked too: app
 * pages get the app and tid parameters, outside sites are left to the WebView, betting links
 * require login, payment schemes are handled, and notop and the retry view work. NaviTest reuses
 * follow and vipc.
 */
package cn.pririrex.www.web;

import static cn.pririrex.www.web.WebTest.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cai88.dlt.TrendChartsDaletouActivity;
import cai88.entrance.TrendCollectionActivity;
import cai88.fc3d.TrendCharts3DActivity;
import cai88.pl3.TrendChartsPaiLieSanActivity;
import cai88.pl5.TrendChartsPaiLieWuActivity;
import cai88.ssq.TrendChartsSsqActivity;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.DetailMainActivity;
import cn.pririrex.www.activities.DiscoveryActivity;
import cn.pririrex.www.activities.FeedBackActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.activities.NumberLotteryHelperActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.event.MainActcityEvent;
import cn.pririrex.www.functions.home.columns.ColumnsDetailActivity;
import cn.pririrex.www.functions.image_browser.NewImageBrowserActivity;
import cn.pririrex.www.functions.image_browser.NewsAlbumImageBrowserActivity;
import cn.pririrex.www.functions.live_competition.MainDatiActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomDigitLotteryActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomForSpecialEventActivity;
import cn.pririrex.www.functions.matchlive.MatchRecommendActivity;
import cn.pririrex.www.functions.recharge.RechargeActivity;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.NetworkUtil;

import com.app.vipc.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Messages a page sends through vipc://&lt;base64 JSON&gt;, and the other links the web screens handle. */
public class BridgeTest extends AppTest {

    /**
     * Sets up a web screen with the address in webview_params and tid t9. linkRules later expects
     * that t9 at the end of the app's own page addresses.
     */
    private static <T extends BrowserWebviewActivity> T open(Class<T> screen, String address) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("webview_params", address).putExtra("tid", "t9")).setup().get();
    }

    /** The page asks for url; true when the app took it over. */
    static boolean follow(Activity page, String url) {
        WebView webView = page.findViewById(R.id.webView);
        // Calls the client the activity installed on its WebView directly, so no page has to load;
        // the result is that client's own override decision.
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    /**
     * Builds the JSON by plain concatenation, so nothing is escaped and arguments must already be
     * valid JSON members such as "\"item0\":\"n1\"". An empty string gives an empty arguments
     * object.
     */
    private static String message(String action, String type, String arguments) {
        return vipc("{\"action\":\"" + action + "\",\"type\":\"" + type + "\",\"arguments\":{" + arguments + "}}");
    }

    /** The link by which a page sends the message json: vipc://&lt;base64 of json&gt;. */
    static String vipc(String json) {
        // Uses the standard Base64 alphabet with padding, so the link may contain '+', '/' and
        // '='.
        return "vipc://" + Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void pageMessagesOpenTheScreensTheyName() {
        BrowserWebviewActivity page = open(BrowserWebviewActivity.class, APIParams.WEB + "bridge.html");
        // Each row holds the message type, the arguments, the activity expected, an extra key to
        // check (or null to skip the check) and that extra's value. Values are compared with
        // equals against the boxed extra, so 0 must stay an Integer and false a Boolean.
        Object[][] cases = {
                {"article", "\"item0\":\"n1\"", ArticleWebviewActivity.class, "webview_params", "n1"},
                {"column", "\"item0\":\"c1\"", ColumnsDetailActivity.class, "id", "c1"},
                {"game", "\"item0\":\"g1\"", DetailMainActivity.class, "page_index", 0},
                {"site", "\"item0\":\"s1\"", DetailMainActivity.class, "page_index", 1},
                {"suggest", "", FeedBackActivity.class, null, null},
                {"games", "", DiscoveryActivity.class, null, null},
                {"sites", "", DiscoveryActivity.class, "game", false},
                {"signup", "\"item0\":\"r1\"", LoginActivity.class, "reg_params", "r1"},
                {"userTask", "", LoginActivity.class, null, null},
                {"singles", "\"item0\":\"jclq\"", MatchRecommendActivity.class, "defaultLive", 1},
                {"checkup", "\"item0\":\"dlt\"", NumberLotteryHelperActivity.class, "viewpager_position", 1},
                {"trends", "", TrendCollectionActivity.class, null, null},
                {"trend", "\"item0\":\"ssq\"", TrendChartsSsqActivity.class, "playcode", "001-00-01"},
                {"trend", "\"item0\":\"dlt\"", TrendChartsDaletouActivity.class, "gamecode", "ChaoJiDaLeTou"},
                {"trend", "\"item0\":\"pl3\"", TrendChartsPaiLieSanActivity.class, "gamecode", "PaiLieSan"},
                {"trend", "\"item0\":\"pl5\"", TrendChartsPaiLieWuActivity.class, "gamecode", "PaiLieWu"},
                {"trend", "\"item0\":\"fc3d\"", TrendCharts3DActivity.class, "gamecode", "3d"},
                {"payMall", "\"item0\":\"jd\"", RechargeActivity.class, "payType", 1},
                {"liveQA", "", MainDatiActivity.class, null, null},
                {"pictures", "\"item0\":\"a1\"", NewsAlbumImageBrowserActivity.class, "articleId", "a1"},
                {"live", "\"item0\":\"fucai\",\"item1\":\"m1\"", LiveRoomDigitLotteryActivity.class, "matchId", "m1"},
                {"live", "\"item0\":\"room\",\"item1\":\"m2\"", LiveRoomForSpecialEventActivity.class, "type", "other"},
                {"live", "\"item0\":\"football\",\"item1\":\"m3\"", LiveRoomActivity.class, "type", "football"},
                {"browser", "\"item0\":\"http://example.com/a\",\"item1\":\"in\"", BrowserWebviewActivity.class, "webview_params", "http://example.com/a"},
        };
        for (Object[] c : cases) {
            // Every message must be taken over. getNextStartedActivity removes the intent it
            // returns, so each row reads only the screen its own message started.
            assertTrue(follow(page, message("page", (String) c[0], (String) c[1])));
            Intent intent = shadowOf(page).getNextStartedActivity();
            // The row's type and arguments become the failure message, so a failing case names
            // itself.
            assertEquals(c[0] + " " + c[1], ((Class<?>) c[2]).getName(), intent.getComponent().getClassName());
            if (c[3] != null) {
                assertEquals(c[0] + " " + c[1], c[4], intent.getExtras().get((String) c[3]));
            }
        }
        // "out" hands the address to the system
        follow(page, message("page", "browser", "\"item0\":\"http://example.com/b\",\"item1\":\"out\""));
        Intent outside = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("http://example.com/b", outside.getDataString());
    }

    public static class TabListener {
        final List<Integer> tabs = new ArrayList<>();

        @Subscribe
        public void onTab(MainActcityEvent event) {
            tabs.add(event.getShowPosition());
        }
    }

    @Test
    public void pageActionsReachTheirHandlers() {
        BrowserWebviewActivity page = open(BrowserWebviewActivity.class, APIParams.WEB + "bridge.html");
        TabListener listener = new TabListener();
        EventBus.getDefault().register(listener);
        follow(page, message("page", "results", ""));
        // The listener was registered before the message was sent, so it gets the event the
        // "results" message posts, and that event's show position is 4.
        assertEquals(4, (int) listener.tabs.get(0));

        // share: what the page put is shared from the panel
        follow(page, message("put", "shareInfo", "\"item0\":\"browser\",\"item1\":\"T\",\"item3\":\"http://example.com/s\""));
        // The earlier put stores the share data on the screen, and this share message opens the
        // panel built from it. Tapping the friend target then ends with the cancelled toast in the
        // test setup.
        follow(page, message("page", "share", ""));
        // The panel is a PopupWindow, found through the application's shadow rather than the
        // activity's.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        panel.getContentView().findViewById(R.id.shareWxFriend).performClick();
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());

        // get: the page's callback is called with the answer
        follow(page, message("get", "pageConfig", "\"item0\":\"cb\""));
        // A get message answers by loading javascript:<item0>(<value>) into the page. Object
        // answers such as the page config go in as raw JSON.
        assertEquals("javascript:cb(" + Common.getAssetsJson(page, "webview_config.json") + ")", loaded(page));
        follow(page, message("get", "networkType", "\"item0\":\"cb2\""));
        // A text answer is wrapped in double quotes.
        assertEquals("javascript:cb2(\"" + NetworkUtil.getCurrentNetworkType(page) + "\")", loaded(page));
        follow(page, message("get", "userName", "\"item0\":\"cb3\""));
        // An answer with no value is written as bare undefined, without quotes.
        assertEquals("javascript:cb3(undefined)", loaded(page));

        // put on an article page: the comment count shows in the bar
        ArticleWebviewActivity article = open(ArticleWebviewActivity.class, "n7");
        // The article screen treats webview_params as an article id and loads the article page
        // built from it. More text may follow the .html, which is why only the start of the
        // address is checked.
        assertTrue(loaded(article).startsWith(APIParams.WEB + "article/n7.html"));
        follow(article, message("put", "commentCount", "\"item0\":\"12\""));
        TextView bar = article.findViewById(R.id.commentActionBarRoot);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("评论 12", bar.getText().toString());
    }

    @Test
    public void imagesOpenInTheBrowserAtTheirIndex() {
        BrowserWebviewActivity page = open(BrowserWebviewActivity.class, APIParams.WEB + "bridge.html");
        // previewImages reads item0 as the list of image addresses and item1 as the zero-based
        // start index, so index 1 of three images shows as 2/3.
        String json = "{\"action\":\"page\",\"type\":\"previewImages\",\"arguments\":{\"item0\":[\"http://example.com/a.jpg\",\"http://example.com/b.png\",\"http://example.com/c.gif\"],\"item1\":1}}";
        follow(page, vipc(json));
        Intent intent = shadowOf(page).getNextStartedActivity();
        NewImageBrowserActivity browser = Robolectric.buildActivity(NewImageBrowserActivity.class, intent).setup().get();
        assertEquals("2/3", ((TextView) browser.findViewById(R.id.imageIndexTv)).getText().toString());
        // A plain preview hides the share button, while the album browser below shows it.
        assertEquals(View.GONE, browser.findViewById(R.id.imageShareTv).getVisibility());

        // an album article's pictures come from the server
        follow(page, message("page", "pictures", "\"item0\":\"a1\""));
        NewsAlbumImageBrowserActivity album = Robolectric.buildActivity(NewsAlbumImageBrowserActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        TextView index = album.findViewById(R.id.imageIndexTv);
        // The album's index reads 1/3 only after its pictures have arrived, which is why it is
        // awaited instead of asserted at once.
        waitFor(() -> "1/3".equals(index.getText().toString()));
        assertEquals(View.VISIBLE, album.findViewById(R.id.imageShareTv).getVisibility());
    }

    @Test
    public void linkRules() {
        BrowserWebviewActivity page = open(BrowserWebviewActivity.class, APIParams.WEB + "bridge.html");
        // a broken message or an unknown page is taken over and does nothing
        assertTrue(follow(page, "vipc://bm90IGpzb24="));
        assertTrue(follow(page, message("page", "nowhere", "\"item0\":\"x\"")));
        assertNull(shadowOf(page).getNextStartedActivity());
        // the app's own pages are loaded with the app's parameters and the tid
        assertTrue(follow(page, APIParams.WEB + "other.html"));
        // The query starts with app=APP_NAME, and splitting on '&' keeps only that first
        // parameter. The tid from the launching intent is added last.
        assertEquals(APIParams.WEB + "other.html?app=" + cn.pririrex.www.application.MyApplication.APP_NAME, loaded(page).split("&")[0]);
        assertTrue(loaded(page).endsWith("&tid=t9"));
        // other sites load as they are
        assertFalse(follow(page, "http://example.com/x"));
        // betting pages need a login
        assertTrue(follow(page, "http://i.c88.pririrex.cn/x"));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // without Alipay the page stays; without WeChat it closes
        assertTrue(follow(page, "alipays://pay"));
        assertEquals("您没有安装支付宝哦~", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertTrue(follow(page, "weixin://pay"));
        assertEquals("您没有安装微信哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());

        // notop=1 hides the bar; a load error shows the retry view, a tap loads the page again
        BrowserWebviewActivity bare = open(BrowserWebviewActivity.class, "http://example.com/p?notop=1");
        WebView webView = bare.findViewById(R.id.webView);
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "http://example.com/p?notop=1", null);
        assertEquals(View.GONE, bare.findViewById(R.id.toolbarRoot).getVisibility());
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "offline", "http://example.com/p?notop=1");
        assertEquals(View.VISIBLE, bare.findViewById(R.id.emptyViewRoot).getVisibility());
        bare.findViewById(R.id.emptyViewRoot).performClick();
        // Tapping the retry view loads the failed address again unchanged. It is not one of the
        // app's own pages, so no parameters are added.
        assertEquals("http://example.com/p?notop=1", loaded(bare));
    }
}
