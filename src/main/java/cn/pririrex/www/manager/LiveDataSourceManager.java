package cn.pririrex.www.manager;

import cn.pririrex.www.entities.ChatRoomMessageInfo;
import cn.pririrex.www.entities.FirstVisitLiveDataInfo;
import cn.pririrex.www.entities.LiveRoomMessageInfo;
import cn.pririrex.www.entities.pay.LiveRoomAdInfo;

import java.util.List;

/**
 * What a live room's data source (LiveDataCenter) tells its room: new and listed messages of the
 * chat and the live text, the room's counts, its chat settings, errors and pushed adverts.
 */
public interface LiveDataSourceManager {
    void listenToLive(LiveRoomMessageInfo message);

    void loadMoreLiveList(List<LiveRoomMessageInfo> messageInfoList);

    void onLiveRemove(int liveCount);

    /** @param type the chat list the message belongs to (1 all) */
    void listenToChat(ChatRoomMessageInfo message, int type);

    void receiveChatList(List<ChatRoomMessageInfo> list);

    void loadMoreChatList(List<ChatRoomMessageInfo> list);

    /** The list of one message type (1 all, 2 selected, 3 host), replacing the shown one. */
    void getMessagesListFromMenu(List<ChatRoomMessageInfo> list, int menuType);

    void voteData(FirstVisitLiveDataInfo.RoomEntity dataEntity);

    void onChatRemove(int responseChatCount, int type);

    void needLogin(boolean needLogin);

    void onError(String error, String message);

    void onCommentSuccessful();

    void chatRoomShutDown(boolean isShutDown);

    void onPushAd(LiveRoomAdInfo liveRoomAdInfo);

    void onRemoveAd();
}
