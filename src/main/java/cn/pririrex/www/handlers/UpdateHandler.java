/*
 * checkUpdate asks the server for the latest version for this channel and compares it with the
 * installed version name through isNewer. It stores the result for isNeedUpdate to read later.
 * Each time a newer version is found, UpdateHintEvent is posted. The update dialog opens when the
 * user asked or the server marks the update as required, and only if the context is an Activity.
 */
package cn.pririrex.www.handlers;

import android.app.Activity;
import android.content.Context;

import cai88.entities.LotteryCheackUpdateModel;

import cn.pririrex.www.event.UpdateHintEvent;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.DownloadUtil;
import cn.pririrex.www.utils.MyDialog;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.R;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Checks the store channel for a newer version: remembers the answer, marks the hint for the
 * drawer and settings, and (when asked from the settings) offers the download.
 */
public class UpdateHandler {
    /**
     * Written on every successful check, so a later answer with no newer version clears the hint.
     */
    private static final String NEED_UPDATE_KEY = "need_update";
    private static UpdateHandler instance;

    /**
     * Created lazily; synchronized so that concurrent first calls share one instance.
     */
    public static synchronized UpdateHandler getInstance() {
        if (instance == null) {
            instance = new UpdateHandler();
        }
        return instance;
    }

    /**
     * False until a check has succeeded once.
     */
    public boolean isNeedUpdate(Context context) {
        return PreferencesUtils.getBoolean(context, NEED_UPDATE_KEY, false);
    }

    /** showUi: the user asked, so "up to date" is said and a new version is offered at once. */
    public void checkUpdate(Context context, boolean showUi) {
        VipcDataClient.getInstance().getSetting().checkUpdate(Common.getChannelID(context))
                .enqueue(new MyRetrofitCallback<LotteryCheackUpdateModel>() {
                    @Override
                    protected void responseSuccessful(Response<LotteryCheackUpdateModel> response) {
                        LotteryCheackUpdateModel model = response.body();
                        boolean needUpdate = isNewer(model.version, Common.getVersionName(context));
                        PreferencesUtils.putBoolean(context, NEED_UPDATE_KEY, needUpdate);
                        if (needUpdate) {
                            EventBus.getDefault().post(new UpdateHintEvent());
                            // The dialog needs an Activity; with any other context, the stored
                            // flag and the event are the only result.
                            if ((showUi || model.must) && context instanceof Activity) {
                                showDialog((Activity) context, model);
                            }
                        } else if (showUi) {
                            ToastUtils.show(context, "已是最新版本");
                        }
                    }
                });
    }

    /** Compares dotted version names number by number: "5.10.0" is newer than "5.8.7". */
    static boolean isNewer(String version, String current) {
        // A missing or empty server version never counts as newer.
        if (version == null || version.isEmpty()) {
            return false;
        }
        String[] a = version.split("\\.");
        String[] b = current.split("\\.");
        // Shorter names are padded with zeros, so "5.1" against "5.1.0" ends with 0 against 0,
        // which is equal, and the result is false. A part that is not a number, such as "1-beta",
        // throws NumberFormatException.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private void showDialog(Activity activity, LotteryCheackUpdateModel model) {
        MyDialog dialog = new MyDialog(activity, R.layout.dialog_update, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setTitleText("发现新版本 " + model.version);
        dialog.setMessageText(model.content);
        dialog.setRedButtonText("立即更新");
        // A required update turns off cancelling the dialog, while an optional one can be
        // dismissed.
        dialog.setCancelable(!model.must);
        dialog.setOnDialogButtonsClickedListener(new MyDialog.DialogButtonsClickedListener() {
            @Override
            public void onRedButtonClicked() {
                // Downloads model.apk and saves it under a name such as "update_5.10.0.apk" for
                // version 5.10.0.
                new DownloadUtil(activity, true).downloadAPK(model.apk, activity.getString(R.string.app_name), "update_" + model.version + ".apk");
            }

            @Override
            public void onWhiteButtonClicked() {
            }
        });
        dialog.show();
    }
}
