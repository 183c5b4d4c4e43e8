package cn.pririrex.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.pririrex.www.functions.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import data.VipcDataClient;

import okhttp3.Dispatcher;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Base of the app's tests: the server stand-in runs once per JVM (the setting vipc.host points the
 * app at it), and each test starts from a fresh app state (no singletons left from the last test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The app's singletons, reset before each test. */
    private static final String[] SINGLETONS = {
            "cn.pririrex.www.state.StateManager",
            "cn.pririrex.www.state.DataBaseManager",
            "cn.pririrex.www.manager.MessageCenterManager",
            "cn.pririrex.www.manager.WebConfigManager",
            "cn.pririrex.www.functions.version_check.VersionCheckingManager",
            "cn.pririrex.www.handlers.UpdateHandler",
            "cn.pririrex.www.functions.advertisement.AdvertisementDataCenter",
            "cn.pririrex.www.functions.liveroom.bet.TeamSingleton",
    };

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("vipc.host") == null) {
            System.setProperty("vipc.host", StubServer.start().host());
        }
    }

    @Before
    public void resetApp() throws Exception {
        for (String name : SINGLETONS) {
            Field field = Class.forName(name).getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The replies to the calls still under way are let in here, so that none lands in the next test. */
    @After
    public void letRepliesIn() {
        do {
            waitFor(AppTest::repliesIn);
        } while (!repliesIn());
    }

    /**
     * True when every call of the app's HTTP client has been answered and its reply handed to the
     * main looper (an Rx call hands it over on its io thread after the call ends).
     */
    public static boolean repliesIn() {
        Dispatcher calls = VipcDataClient.getInstance().getClient().dispatcher();
        if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
            return false;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("RxIoScheduler-")
                    && (thread.getState() == Thread.State.RUNNABLE || thread.getState() == Thread.State.BLOCKED)) {
                return false;
            }
        }
        return true;
    }

    /** Runs the main looper until cond holds; server replies arrive on other threads. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like waitFor, but app time passes too (20 ms a step): delayed tasks run as they would. */
    public static void waitLater(BooleanSupplier cond) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!cond.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            later(20);
        }
    }

    /** Lets ms of app time pass on the main looper (delayed tasks run). */
    public static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** A GET on the server stand-in, as text (for checking what the app stored there). */
    public static String server(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("vipc.host") + path).openConnection();
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
                return s.useDelimiter("\\A").hasNext() ? s.next() : "";
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The main screen, started and settled (its start-up delays run and the looper is idle). */
    public static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        later(1500);
        waitFor(() -> true);
        return main;
    }

    /** Lets the drawer's slide run to its end (40 frames of 16 ms). */
    public static void slideDrawer(DrawerLayout drawer) {
        for (int frame = 0; frame < 40; frame++) {
            drawer.computeScroll();
            later(16);
        }
    }

    /** The activity's fragment of exactly this class (not of a subclass); the first one if there are several. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Starts screen (set up to resumed) with intent, which is pointed at screen. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }
}
