package cn.pririrex.www.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.manager.WebConfigManager;

import com.app.vipc.BuildConfig;
import com.app.vipc.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.io.InputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import rx.functions.Action1;

/**
 * The app's shared helpers: settings read at start, navigation, text and view helpers.
 */
public class Common {
    /** SHA-1 of the certificate that signs the released app (set by the release build). */
    private static final String RELEASE_SIGNATURE_SHA1 = "YOUR_RELEASE_SIGNATURE_SHA1";
    private static final String PRIVACY_KEY = "privacy_agreed";
    private static final String REQ_PERM_TIMES_KEY = "req_perm_times";
    private static long lastInvokeTime;

    public static boolean hasShowPrivacy(Context context) {
        return PreferencesUtils.getBoolean(context, PRIVACY_KEY, false);
    }

    public static void setShowPrivacy(Context context) {
        PreferencesUtils.putBoolean(context, PRIVACY_KEY, true);
    }

    /**
     * True only when the installed package is signed with the release certificate: a repackaged
     * or re-signed copy of the app fails.
     */
    @SuppressWarnings("deprecation")
    public static boolean checkSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return false;
            }
            for (Signature signature : info.signatures) {
                if (!RELEASE_SIGNATURE_SHA1.equalsIgnoreCase(hex(MessageDigest.getInstance("SHA1").digest(signature.toByteArray())))) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * The permission explanation is shown at most maxTimes starts; each call that answers true
     * counts as one.
     */
    public static boolean needToShowReqPerm(Context context, int maxTimes) {
        int times = PreferencesUtils.getInt(context, REQ_PERM_TIMES_KEY, 0);
        if (times >= maxTimes) {
            return false;
        }
        PreferencesUtils.putInt(context, REQ_PERM_TIMES_KEY, times + 1);
        return true;
    }

    /** The store channel the build was made for (meta-data UMENG_CHANNEL), else the flavor. */
    public static String getChannelID(Context context) {
        try {
            Object channel = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL");
            if (channel != null) {
                return channel.toString();
            }
        } catch (Exception ignored) {
        }
        return BuildConfig.FLAVOR;
    }

    /** The numeric id of the channel for the expert platform: digits of the channel, else 1. */
    public static String getTyidByChannel() {
        String digits = getChannelID(MyApplication.context).replaceAll("\\D", "");
        return digits.isEmpty() ? "1" : digits;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_NAME;
        }
    }

    public static String getAppPackageName() {
        return MyApplication.context.getPackageName();
    }

    /** Test builds (meta-data IS_TEST = true) read the beta web config. */
    public static boolean getIsTest(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getBoolean("IS_TEST", false);
    }

    /** Today as yyyy-MM-dd. */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static boolean getBanBettingFlag(Context context) {
        return WebConfigManager.getInstance().isBanBetting();
    }

    public static boolean getAppWallParam(Context context) {
        return WebConfigManager.getInstance().isAppWall();
    }

    public static void toBrowserWebviewActivity(Context context, String url) {
        Intent intent = new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void toNativeBrowser(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static boolean isPackageAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Pages of the app's own web host get the app's parameters (tid, ...) added. */
    public static boolean isNeedParams(String url) {
        return url != null && url.startsWith(APIParams.HOST);
    }

    public static String urlAddParam(String url, String tid) {
        String params = "app=" + MyApplication.APP_NAME + "&ver=" + BuildConfig.VERSION_NAME
                + (TextUtils.isEmpty(tid) ? "" : "&tid=" + tid);
        return url + (url.contains("?") ? "&" : "?") + params;
    }

    /** The value of key in the url's query, or "" when absent. */
    public static String getUrlParam(String url, String key) {
        try {
            String value = Uri.parse(url).getQueryParameter(key);
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    /** A page title without the site's suffix ("xxx - site"), or the app's name when empty. */
    public static String replaceTitle(Context context, String title) {
        if (TextUtils.isEmpty(title) || title.startsWith("http")) {
            return context.getString(R.string.app_name);
        }
        int dash = title.lastIndexOf(" - ");
        return dash > 0 ? title.substring(0, dash) : title;
    }

    public static String getAssetsJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[in.available()];
            int read = in.read(buffer);
            return new String(buffer, 0, read, "UTF-8");
        } catch (Exception e) {
            return "{}";
        }
    }

    /** Images of the app's server may be given as a path: they get the image host. */
    public static String AnalyseImageURL(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        return APIParams.IMAGE_SERVER + (url.startsWith("/") ? url.substring(1) : url);
    }

    public static void imageLoader(ImageView view, String url) {
        ImageLoaderUtil.loadImage(view.getContext(), AnalyseImageURL(url), view);
    }

    public static void imageLoader(ImageView view, String url, Drawable placeholder) {
        ImageLoaderUtil.loadImage(view.getContext(), AnalyseImageURL(url), placeholder, view);
    }

    /** An image that is only shown when there is one. */
    public static void imageLoader2(ImageView view, String url) {
        view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            imageLoader(view, url);
        }
    }

    /** A row's avatar: the row rides on the view's tag, for its click handler. */
    public static void setViewTag(ImageView view, Object tag, String url, Drawable placeholder) {
        view.setTag(tag);
        imageLoader(view, url, placeholder);
    }

    /** The error notice with a retry action, shown under anchor. */
    public static void dataError(View anchor, View.OnClickListener retry) {
        Snackbar.make(anchor, "数据加载失败", Snackbar.LENGTH_INDEFINITE).setAction("重试", retry).show();
    }

    public static int dip2px(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A click handler that drops repeated taps within half a second. */
    public static void setRxClicks(View view, Action1<View> action) {
        view.setOnClickListener(v -> {
            if (!isFastInvoke(500)) {
                action.call(v);
            }
        });
    }

    /** True when the previous call came less than ms ago. */
    public static boolean isFastInvoke(int ms) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastInvokeTime < ms;
        lastInvokeTime = now;
        return fast;
    }

    public static void setStringBOLD(TabLayout.Tab tab) {
        setTabStyle(tab, Typeface.BOLD);
    }

    public static void setStringNormal(TabLayout.Tab tab) {
        setTabStyle(tab, Typeface.NORMAL);
    }

    private static void setTabStyle(TabLayout.Tab tab, int style) {
        if (tab == null || tab.getText() == null) {
            return;
        }
        SpannableString text = new SpannableString(tab.getText().toString());
        text.setSpan(new StyleSpan(style), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tab.setText(text);
    }

    public static boolean isNotifyEnabled() {
        NotificationManager manager = (NotificationManager) MyApplication.context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager == null || manager.areNotificationsEnabled();
    }

    public static void hideKeyboard(IBinder token, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    public static void showIM(boolean show, View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (show) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Height of the on-screen navigation keys, if any. */
    public static int getVirtualKeyHeight(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }

    /** Notes a live room that failed to load, for the debug log. */
    public static void sendDebugLiveData(Context context) {
        LogUtil.e("live room data failed, version " + getVersionName(context));
    }

    public static boolean isMobileNum(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    public static void replaceFragment(FragmentManager fm, int containerId, Fragment fragment) {
        fm.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /** Replaces with a fade and keeps the previous page on the back stack. */
    public static void replaceFragmentWithAnimation(FragmentManager fm, int containerId, Fragment fragment) {
        fm.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(containerId, fragment).addToBackStack(null).commitAllowingStateLoss();
    }
}
