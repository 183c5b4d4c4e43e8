package cn.pririrex.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.other.PrivacyActivity;

import com.app.vipc.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the launcher activity of the manifest, the consent screen, the splash (the signature
 * check fails here: an integrity check, so the start goes on behind it) and the main screen with
 * its tabs and drawer. A screenshot of each screen goes to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {
    private int shots;

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        Intent consent = shadowOf(splash).getNextStartedActivityForResult().intent;
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, consent).setup().get();
        shot(privacy, "consent");
        privacy.findViewById(R.id.positiveBtn).performClick();
        shadowOf(splash).receiveResult(consent, shadowOf(privacy).getResultCode(), null);
        shot(splash, "splash");
        System.out.println("splash: " + ShadowToast.getTextOfLatestToast());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(main);
        for (int tab : new int[]{R.id.tab_rb_e, R.id.tab_rb_a, R.id.tab_rb_b, R.id.tab_rb_c, R.id.tab_rb_d}) {
            main.findViewById(tab).performClick();
            settle(main);
            shot(main, "main-" + main.getResources().getResourceEntryName(tab));
        }
        main.findViewById(R.id.toolbarAvatar).performClick();
        settle(main);
        shot(main, "drawer");
    }

    /** About two seconds of app and real time: the screen's requests come back and it draws them. */
    private static void settle(Activity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 100; i++) {
            root.findViewById(R.id.root).computeScroll();
            later(20);
            Thread.sleep(10);
        }
    }

    private void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, (++shots) + "-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
