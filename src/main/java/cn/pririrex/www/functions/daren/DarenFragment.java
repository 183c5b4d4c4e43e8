/*
 * Hosts the screen's toolbar, with an avatar tied to the message center and a "my" entry. Tapping
 * the entry opens the user's expert page when logged in, or the login screen otherwise. Event bus
 * handlers stop the avatar animations on a heartbeat and show or hide the entry when a
 * MyTvShowState event arrives.
 */
package cn.pririrex.www.functions.daren;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cai88.common.BaseFragment;

import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.callback.ToolbarLeftIconClickListener;
import cn.pririrex.www.event.HeartBeatEvent;
import cn.pririrex.www.event.MyTvShowState;
import cn.pririrex.www.functions.left_side_menu.ToolbarLeftAvatarView;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.state.StateManager;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DarenFragment extends BaseFragment {
    private ToolbarLeftAvatarView toolbarLeftAvatarView;
    private TextView tv_my;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_daren);
        hideActionBarDisplay();
        initToolbar("红单", null, 0);

        toolbarLeftAvatarView = (ToolbarLeftAvatarView) findViewById(R.id.toolbarAvatar);
        // Binds the avatar to a message-center slot. The same key is released in onDestroy.
        toolbarLeftAvatarView.setMessageCenterManager(MessageCenterManager.Map.TOOLBAR_AVATAR_ONE);

        tv_my = (TextView) findViewById(R.id.tv_my);
        tv_my.setOnClickListener(v -> {
            if (StateManager.getDefaultInstance().isLogin()) {
                startActivity(new Intent(getActivity(), MyDarenActivity.class));
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Registration comes after tv_my is found, because the MyTvShowState handler uses it
        // without a null check.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        StateManager.getDefaultInstance().unregiste(this);
        toolbarLeftAvatarView.release(MessageCenterManager.Map.TOOLBAR_AVATAR_ONE);
        // Cleared after release, and the heartbeat handler checks for null before using it.
        toolbarLeftAvatarView = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HeartBeatEvent event) {
        if (toolbarLeftAvatarView != null) {
            toolbarLeftAvatarView.stopAnimations(getContext());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyTvShowState event) {
        // GONE removes the entry from the layout rather than only hiding it.
        tv_my.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }

    /**
     * Works only after onCreateView has run, because the avatar view is looked up there.
     */
    public void setToolbarLeftIconClickListener(ToolbarLeftIconClickListener toolbarLeftIconClickListener) {
        toolbarLeftAvatarView.setToolbarLeftIconClickListener(toolbarLeftIconClickListener);
    }
}
