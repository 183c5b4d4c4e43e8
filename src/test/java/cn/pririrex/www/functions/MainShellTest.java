/*
 * Tests the main shell: the splash and privacy consent flow, tab switching with the side drawer,
 * leaving with two back presses, a mode that hides tabs, and the pop ad and new-version hints. It
 * also covers the settings screen's push switch, update check and cache clearing. Most tests start
 * the main screen through startMain and check which tab fragment is showing with the local shown
 * helper. Preferences, package info, files and the imei are set before the screens are built
 * whenever a test needs the shell to start in a given state.
 */
package cn.pririrex.www.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import cn.pririrex.www.AppTest;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.event.UpdateHintEvent;
import cn.pririrex.www.functions.advertisement.MainAdActivity;
import cn.pririrex.www.functions.daren.DarenFragment;
import cn.pririrex.www.functions.home.MainFragment;
import cn.pririrex.www.functions.left_side_menu.SettingActivity;
import cn.pririrex.www.functions.other.PrivacyActivity;
import cn.pririrex.www.functions.splash.SplashActivity;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.PhoneInfoUtil;
import cn.pririrex.www.utils.PreferencesUtils;

import com.app.vipc.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class MainShellTest extends AppTest {

    /**
     * Requires exactly one fragment that is added and not hidden, so two visible tabs or none both
     * fail the test; that fragment is returned.
     */
    private static Fragment shown(MainActivity main) {
        // one tab's fragment shows, the others are hidden
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                shown.add(f);
            }
        }
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    @Test
    public void consentAcceptedGoesOnAndRefusedClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts PrivacyActivity for a result, and that intent builds the consent
        // screen so it gets the same extras.
        Intent consent = shadowOf(splash).getNextStartedActivityForResult().intent;
        PrivacyActivity refused = Robolectric.buildActivity(PrivacyActivity.class, consent).setup().get();
        refused.findViewById(R.id.negativeBtn).performClick();
        // The two activities are built separately, so the refusal's result code is handed back to
        // the splash by hand with receiveResult.
        shadowOf(splash).receiveResult(consent, shadowOf(refused).getResultCode(), null);
        assertTrue(splash.isFinishing());
        // After a refusal the splash finishes and no consent is recorded.
        assertFalse(Common.hasShowPrivacy(splash));

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The second splash's consent request is consumed; the earlier intent serves again for the
        // accepted screen.
        shadowOf(again).getNextStartedActivityForResult();
        PrivacyActivity accepted = Robolectric.buildActivity(PrivacyActivity.class, consent).setup().get();
        accepted.findViewById(R.id.positiveBtn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(accepted).getResultCode());
        // Consent is recorded when the accept button is clicked, before the splash receives the
        // result.
        assertTrue(Common.hasShowPrivacy(again));
        shadowOf(again).receiveResult(consent, Activity.RESULT_OK, null);
        // the integrity check fails in this build: the splash says so and goes nowhere
        assertEquals("签名异常，请到各大应用市场或官网下载安装正版APP", ShadowToast.getTextOfLatestToast());
        // later(6000) gives the splash's later steps time to run. Every intent it started is then
        // drained, and none may target MainActivity.
        later(6000);
        for (Intent next; (next = shadowOf(again).getNextStartedActivity()) != null; ) {
            assertFalse(MainActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void tabsSwitchTheirFragmentsAndTheDrawerOpensFromTheAvatar() {
        MainActivity main = startMain();
        // The expert tab is shown first.
        assertTrue(shown(main) instanceof DarenFragment);
        main.findViewById(R.id.tab_rb_a).performClick();
        later(100);
        assertTrue(shown(main) instanceof MainFragment);
        // Clicking the c tab changes its own label to 刷新; the shown fragment is not checked here.
        main.findViewById(R.id.tab_rb_c).performClick();
        assertEquals("刷新", ((TextView) main.findViewById(R.id.tab_rb_c)).getText().toString());
        main.findViewById(R.id.tab_rb_e).performClick();
        later(100);
        assertTrue(shown(main) instanceof DarenFragment);

        main.findViewById(R.id.toolbarAvatar).performClick();
        DrawerLayout drawer = main.findViewById(R.id.root);
        slideDrawer(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals(View.VISIBLE, main.findViewById(R.id.logoutPnl).getVisibility());
        main.findViewById(R.id.settingRoot).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // With the drawer open, back closes the drawer; the activity is not expected to finish.
        main.onBackPressed();
        slideDrawer(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = startMain();
        main.onBackPressed();
        // The first back only shows the exit toast; the second, right after it, finishes the
        // activity.
        assertEquals(main.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void storeReviewModeShowsOnlyTheNewsTab() {
        // The flag is set before startMain so the screen starts in this mode: both tabs e and d
        // are gone, the news fragment shows and darenTv is hidden.
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "version_check_status", true);
        MainActivity main = startMain();
        assertEquals(View.GONE, main.findViewById(R.id.tab_rb_e).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tab_rb_d).getVisibility());
        assertTrue(shown(main) instanceof MainFragment);
        assertEquals(View.GONE, main.findViewById(R.id.darenTv).getVisibility());
    }

    @Test
    public void homePopAdShowsOnceAndTheNewVersionIsHinted() {
        MainActivity main = startMain();
        // The first activity the main screen starts must be the ad, and the settings red point
        // then shows the hint.
        waitLater(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(MainAdActivity.class.getName(), ad.getComponent().getClassName());
        waitLater(() -> main.findViewById(R.id.settingRedPoint).getVisibility() == View.VISIBLE);

        // A second main screen, given time for the replies and another 3000, starts nothing, so
        // the ad is shown only once.
        MainActivity second = startMain();
        waitFor(AppTest::repliesIn);
        later(3000);
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void theNewVersionHintReachesEveryTabsAvatar() {
        // this build is the newest, so no hint at the start
        Application app = RuntimeEnvironment.getApplication();
        // The installed package's versionName is overwritten before startMain; that value is what
        // makes this build count as the newest.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "99.0";
        MainActivity main = startMain();
        waitFor(AppTest::repliesIn);
        // Clicking tab a and then tab e creates both tab fragments, so each has a view to search.
        main.findViewById(R.id.tab_rb_a).performClick();
        main.findViewById(R.id.tab_rb_e).performClick();
        later(100);
        List<View> redPoints = new ArrayList<>();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // Fragments without a toolbarAvatar are skipped; in each avatar, child 1 is the red
            // point, and it must start hidden.
            ViewGroup avatar = tab.getView().findViewById(R.id.toolbarAvatar);
            if (avatar != null) {
                redPoints.add(avatar.getChildAt(1));
                assertEquals(View.GONE, avatar.getChildAt(1).getVisibility());
            }
        }
        // Exactly two tabs carry an avatar. After UpdateHintEvent is posted on the default
        // EventBus, each of their red points must be visible.
        assertEquals(2, redPoints.size());
        EventBus.getDefault().post(new UpdateHintEvent());
        for (View redPoint : redPoints) {
            assertEquals(View.VISIBLE, redPoint.getVisibility());
        }
    }

    @Test
    public void settingsSendThePushSwitchToTheServerCheckUpdatesAndClearTheCache() throws Exception {
        // initImei fills MyApplication.imei, which forms the server path the push setting is sent
        // to.
        PhoneInfoUtil.initImei(RuntimeEnvironment.getApplication());
        // Writes 2048 zero bytes into the AQuery cache directory, which the settings screen
        // reports as 2.00KB.
        java.nio.file.Files.write(new java.io.File(com.androidquery.util.AQUtility.getCacheDir(RuntimeEnvironment.getApplication()), "img").toPath(), new byte[2048]);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch push = settings.findViewById(R.id.switchView);
        // The switch starts on. One click must send flags 0 to the server and store pushSwitch as
        // false; the read defaults to true, so only a stored false passes.
        assertTrue(push.isChecked());
        push.performClick();
        String path = "/api/push/pushConfig/imei/" + MyApplication.imei;
        waitFor(() -> server(path).contains("\"flags\":0"));
        assertFalse(PreferencesUtils.getBoolean(settings, "pushSwitch", true));

        TextView hint = settings.findViewById(R.id.updateHint);
        // The hint starts as up to date. The check then turns it into the new-version text and
        // shows a dialog.
        assertEquals("已是最新版本", hint.getText().toString());
        settings.findViewById(R.id.updateCheck).performClick();
        waitFor(() -> "发现新版本".equals(hint.getText().toString()));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        TextView cache = settings.findViewById(R.id.cacheSize);
        assertEquals("2.00KB", cache.getText().toString());
        // After clearing and later(1500), the 2048 bytes are gone and the size reads 0.00B.
        settings.findViewById(R.id.clearCache).performClick();
        later(1500);
        assertEquals("0.00B", cache.getText().toString());
    }
}
