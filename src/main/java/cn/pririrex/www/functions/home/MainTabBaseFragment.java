package cn.pririrex.www.functions.home;

import android.os.Bundle;

import cn.pririrex.www.callback.ToolbarLeftIconClickListener;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.functions.left_side_menu.ToolbarLeftAvatarView;
import cn.pririrex.www.manager.MessageCenterManager;

import com.app.vipc.R;

/**
 * A bottom tab of the main screen: its toolbar with the user's avatar (which opens the drawer)
 * and a title, over the tab's page in R.id.container.
 */
public abstract class MainTabBaseFragment extends BaseFragment {
    private ToolbarLeftAvatarView toolbarLeftAvatarView;

    protected abstract String getTitle();

    /** Puts the tab's page into R.id.container. */
    protected abstract void initContent();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_main_tab_host);
        initToolbar(getTitle(), null, 0);
        toolbarLeftAvatarView = findViewById(R.id.toolbarAvatar);
        toolbarLeftAvatarView.setMessageCenterManager(MessageCenterManager.Map.TOOLBAR_AVATAR_ONE);
        initContent();
    }

    public void setToolbarLeftIconClickListener(ToolbarLeftIconClickListener listener) {
        toolbarLeftAvatarView.setToolbarLeftIconClickListener(listener);
    }

    @Override
    public void onDestroyView() {
        toolbarLeftAvatarView.release(MessageCenterManager.Map.TOOLBAR_AVATAR_ONE);
        super.onDestroyView();
    }
}
