package cn.pririrex.www.functions.liveroom.live;

import cn.pririrex.www.entities.LiveRoomMessageInfo;
import cn.pririrex.www.event.LiveCopyEvent;
import cn.pririrex.www.functions.liveroom.LiveChatBaseFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The live room's live-text page (直播): the host's running commentary, as the room's data source
 * brings it.
 */
public class LiveMessageFragment extends LiveChatBaseFragment<LiveRoomMessageInfo, LiveMessageAdapter> {
    @Override
    protected LiveMessageAdapter getAdapter(List<LiveRoomMessageInfo> data) {
        return new LiveMessageAdapter(data, getActivity());
    }

    @Override
    protected LiveRoomMessageInfo getInfoInstance() {
        return new LiveRoomMessageInfo();
    }

    @Override
    protected int getType() {
        return 1;
    }

    @Override
    protected String roomNotOpenHint() {
        return "直播尚未开始";
    }

    /** The commentary is complete as it comes: nothing to page. */
    @Override
    protected boolean canPage() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveCopyEvent event) {
        executeLongClick(event.getContent());
    }
}
