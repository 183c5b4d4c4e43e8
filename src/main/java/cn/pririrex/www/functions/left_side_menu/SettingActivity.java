/*
 * Settings screen. It shows whether an update exists and runs an update check on tap, keeps the
 * push switch in step across local preferences, the push SDK and the server, and shows an
 * app-recommend entry only when the app-wall flag allows. It also reports and clears the image
 * cache and opens the system permission page. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, so an UpdateHintEvent can mark a new version while the screen is open.
 */
package cn.pririrex.www.functions.left_side_menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import cn.pririrex.www.activities.AppRecommendActivity;
import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.event.UpdateHintEvent;
import cn.pririrex.www.handlers.UpdateHandler;
import cn.pririrex.www.permission.PermissionPageManagement;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.DefendQuickClickListener;
import cn.pririrex.www.utils.GlideCacheUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.SpUtil;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.igexin.sdk.PushManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import data.VipcDataClient;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Paired with the unregister in onDestroy; UpdateHintEvent is delivered through
        // onEventMainThread.
        EventBus.getDefault().register(this);
        initToolbar("设置", null, 0, true, com.umeng.R.id.root);
        // Sets the initial hint. Events arriving later can only switch it to the new-version
        // state, never back.
        if(UpdateHandler.getInstance().isNeedUpdate(getApplicationContext())) {
            mAq.id(R.id.redPoint).visibility(View.VISIBLE);
            mAq.id(R.id.updateHint).text("发现新版本");
        } else {
            mAq.id(R.id.redPoint).visibility(View.GONE);
            mAq.id(R.id.updateHint).text("已是最新版本");
        }
        WeakReference<Context> activityWeakReference = new WeakReference<Context>(this);
        mAq.id(R.id.updateCheck).clicked(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
               // Passes whatever the weak reference holds at tap time; true is the second argument
               // of checkUpdate.
               UpdateHandler.getInstance().checkUpdate(activityWeakReference.get(), true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        Switch switchView = (Switch)mAq.id(R.id.switchView).getView();
        // Defaults to on when the preference has never been written.
        boolean pushSwitch = SpUtil.getBoolean(mContext,"pushSwitch",true);
        switchView.setChecked(pushSwitch);
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // The push SDK and the local preference change at once, whatever the server
                // replies. The server gets 1 or 0 keyed by the device IMEI, and only a successful
                // reply updates the in-memory state. For example, switching off when the request
                // fails leaves the preference false but the state unchanged.
                if(isChecked) {

                    //打开推送
                    PushManager.getInstance().turnOnPush(mContext);
                    SpUtil.putValue(mContext,"pushSwitch", true);
                } else {
                    //关闭推送
                    PushManager.getInstance().turnOffPush(mContext);
                    SpUtil.putValue(mContext,"pushSwitch", false);
                }
                String imei = MyApplication.imei;
                VipcDataClient.getInstance().getPush().setPushConfig(imei, isChecked?1:0).enqueue(new MyRetrofitCallback<StatusInfo>() {
                    @Override
                    protected void responseSuccessful(Response<StatusInfo> response) {
                        super.responseSuccessful(response);
                        StateManager.getDefaultInstance().getCurState().setPushSwitch(isChecked);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // The recommend entry is shown and made clickable only when the app-wall parameter is
        // true.
        if(Common.getAppWallParam(getApplicationContext())) {
            mAq.id(R.id.appRecommend).visibility(View.VISIBLE).clicked(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                   v.getContext().startActivity(new Intent(v.getContext(), AppRecommendActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Passing null removes any click handler, so the hidden entry does nothing.
            mAq.id(R.id.appRecommend).visibility(View.GONE).clicked(null);
        }
        // Shows the current Glide cache size as the screen opens.
        mAq.id(R.id.cacheSize).text(GlideCacheUtil.getInstance().getCacheSize(getApplicationContext()));
        mAq.id(R.id.clearCache).clicked(new DefendQuickClickListener() {
            @Override
            public void onMyClick(final View view) {
                GlideCacheUtil.getInstance().clearImageAllCache(getApplicationContext());
                // Re-reads the size 1500 ms after the clear call instead of right away, then shows
                // the new value.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAq.id(R.id.cacheSize).text(GlideCacheUtil.getInstance().getCacheSize(getApplicationContext()));
                    }
                }, 1500);
            }
        });
        //权限管理
        mAq.id(R.id.permManager).clicked(new DefendQuickClickListener() {
            @Override
            public void onMyClick(View view) {
                // Opens the system permission settings for this app from the activity context.
                PermissionPageManagement.goToSetting(SettingActivity.this);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateHintEvent event) {
    // Runs on the main thread, so it updates the views directly.
    mAq.id(R.id.redPoint).visibility(View.VISIBLE);
    mAq.id(R.id.updateHint).text("发现新版本");
    }
}
