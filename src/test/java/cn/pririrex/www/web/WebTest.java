/*
 * Exercises web pages opened from native screens under Robolectric. A drawer entry loads the
 * feedback page. On the recommended-apps page, an app link queues a download, and its completion
 * makes the app ask to install the file. The test stands in for the download service by writing
 * the file itself and broadcasting completion. loaded, appLink and linkedScreen are shared with
 * other tests that follow a page's app link to the screen it starts.
 */
package cn.pririrex.www.web;

import static cn.pririrex.www.web.BridgeTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.activities.AppRecommendActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.left_side_menu.SettingActivity;
import cn.pririrex.www.result.ResultTest;
import cn.pririrex.www.utils.PreferencesUtils;

import com.app.vipc.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

public class WebTest extends AppTest {

    /** The address the screen's WebView was last told to load. */
    static String loaded(Activity activity) {
        // Reads the URL the shadow WebView recorded as last loaded, not what the page renders.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** The first app link (vipc://) of a page of the server: what a tap on it hands the app. */
    static String appLink(String path) {
        Matcher link = Pattern.compile("href=\"(vipc://[^\"]+)\"").matcher(server(path));
        // Fails, with the path as message, when the page holds no app link.
        assertTrue(path, link.find());
        return link.group(1);
    }

    /** The web page that from opened last, and the screen its app link starts when tapped (checked to be screen). */
    public static Intent linkedScreen(Activity from, Class<? extends Activity> screen) {
        // Builds the page from the intent ResultTest.started gives for from. The link is then
        // looked up on the server page whose path matches the loaded URL.
        BrowserWebviewActivity page = open(BrowserWebviewActivity.class, ResultTest.started(from, BrowserWebviewActivity.class));
        follow(page, appLink(Uri.parse(loaded(page)).getPath()));
        Intent intent = shadowOf(page).getNextStartedActivity();
        // Fails unless the link started exactly the expected activity class.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aDrawerWebEntryOpensItsPage() {
        MainActivity main = startMain();
        main.findViewById(R.id.toolbarAvatar).performClick();
        // Gives the drawer time to open before its entry is clicked.
        later(500);
        main.findViewById(R.id.feedbackTv).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserWebviewActivity.class.getName(), intent.getComponent().getClassName());
        BrowserWebviewActivity page = Robolectric.buildActivity(BrowserWebviewActivity.class, intent).setup().get();
        // Only the prefix up to app= is checked; the rest of the query is not.
        assertTrue(loaded(page).startsWith(APIParams.FEED_BACK + "?app="));
    }

    @Test
    public void theRecommendedAppsPageDownloadsAFileIntoStorage() throws Exception {
        // as on a device, the public directories lie under the external storage
        File external = RuntimeEnvironment.getTempDirectory().create("external").toFile();
        // Both roots point at the same temporary directory, so the public Downloads directory
        // resolves under it and the destination check below compares real paths.
        ShadowEnvironment.setExternalStorageDirectory(external.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(external.toPath());
        Context app = RuntimeEnvironment.getApplication();
        PreferencesUtils.putString(app, "web_config", "{\"appWall\":true}");

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.appRecommend).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        AppRecommendActivity apps = Robolectric.buildActivity(AppRecommendActivity.class, intent).setup().get();
        assertTrue(loaded(apps).startsWith(APIParams.WEB + "apps.html"));

        // the user taps the page's download link
        follow(apps, appLink("/web/apps.html"));

        // the system's download service: fetch the requested address into the requested file
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowDm = shadowOf(dm);
        // The single tap must queue exactly one request.
        assertEquals(1, shadowDm.getRequestCount());
        Cursor queued = dm.query(new DownloadManager.Query());
        queued.moveToFirst();
        // The id comes from the queued row, the same id the completion broadcast carries.
        long id = queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = shadowDm.getRequest(id);
        ShadowDownloadManager.ShadowRequest shadowRequest = shadowOf(request);
        // The host comes from the vipc.host system property, so the expected URL follows whichever
        // server the run points at.
        assertEquals(System.getProperty("vipc.host") + "/files/vipc-tools.apk", shadowRequest.getUri().toString());
        File file = new File(shadowRequest.getDestination().getPath());
        // The file must sit directly in the public Downloads directory, under the name the app
        // chose.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file.getName()), file);
        // Plays the download service: the server's body for the request path becomes the file's
        // content. The request is then marked successful, and completion is broadcast with its id;
        // later lets the receiver run.
        Files.write(file.toPath(), server(shadowRequest.getUri().getPath()).getBytes(StandardCharsets.UTF_8));
        shadowRequest.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        later(100);

        assertEquals("VIPC-TOOLS 1.0", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // Completion of the queued id makes the screen start an install activity for the APK type,
        // with a URI whose last segment is the downloaded file's name.
        Intent install = shadowOf(apps).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri uri = install.getData();
        assertEquals(file.getName(), uri.getLastPathSegment());
        // another download that completes later asks for no install
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        later(100);
        // id + 1 matches no request this screen queued, so no further activity starts.
        assertNull(shadowOf(apps).getNextStartedActivity());
    }
}
