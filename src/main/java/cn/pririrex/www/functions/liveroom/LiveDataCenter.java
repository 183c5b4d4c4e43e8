package cn.pririrex.www.functions.liveroom;

import cn.pririrex.www.entities.ChatRoomMessageInfo;
import cn.pririrex.www.entities.FirstVisitLiveDataInfo;
import cn.pririrex.www.entities.LiveMessageBaseInfo;
import cn.pririrex.www.entities.LiveRoomMessageInfo;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.manager.LiveDataSourceManager;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import data.LiveDataProvider;
import data.VipcDataClient;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The data source of one live room (its chat and, with hasLiveRoom, its live text). A running room
 * is followed as a stream: dataFromSocket enters it (latest messages, counts, chat settings) and
 * each poll() brings what came after the last message seen, the user's own sent messages
 * included. A finished room is read page by page over HTTP. Everything is reported to the
 * LiveDataSourceManager; nothing is reported after disconnect().
 */
public class LiveDataCenter {
    private static final int PAGE = 20;

    private final LiveDataSourceManager manager;
    private final String roomId;
    private final boolean hasLiveRoom;
    private final LiveDataProvider provider = VipcDataClient.getInstance().getLiveData();
    private boolean connected = true;
    /** Last message ids of the stream; null until the room has been entered. */
    private String lastChatId;
    private String lastLiveId;
    /** Last message ids of the HTTP pages. */
    private String pageChatId;
    private String pageLiveId;
    private boolean hasPushedAd;

    public LiveDataCenter(LiveDataSourceManager manager, String roomId, boolean hasLiveRoom) {
        this.manager = manager;
        this.roomId = roomId;
        this.hasLiveRoom = hasLiveRoom;
    }

    public void dataFromSocket() {
        provider.getRoomNews(roomId, null, null).enqueue(new Callback<FirstVisitLiveDataInfo>() {
            @Override
            void onData(FirstVisitLiveDataInfo info) {
                manager.needLogin(info.isNeedLogin());
                manager.chatRoomShutDown(info.isShutDown());
                manager.voteData(info.getRoom());
                manager.receiveChatList(info.getChats());
                lastChatId = lastId(info.getChats(), "");
                if (hasLiveRoom) {
                    // Entering (again, after a login) starts the live text anew: what was shown goes.
                    manager.onLiveRemove(0);
                    manager.loadMoreLiveList(info.getLives());
                    lastLiveId = lastId(info.getLives(), "");
                }
                executeAd(info);
            }
        });
    }

    /** Asks the running room for what came after the last messages seen. */
    public void poll() {
        if (lastChatId == null) {
            return;
        }
        provider.getRoomNews(roomId, lastChatId, hasLiveRoom ? lastLiveId : "").enqueue(new Callback<FirstVisitLiveDataInfo>() {
            @Override
            void onData(FirstVisitLiveDataInfo info) {
                for (ChatRoomMessageInfo message : info.getChats()) {
                    manager.listenToChat(message, 1);
                }
                lastChatId = lastId(info.getChats(), lastChatId);
                if (hasLiveRoom) {
                    for (LiveRoomMessageInfo message : info.getLives()) {
                        manager.listenToLive(message);
                    }
                    lastLiveId = lastId(info.getLives(), lastLiveId);
                }
                manager.voteData(info.getRoom());
                manager.chatRoomShutDown(info.isShutDown());
                executeAd(info);
            }
        });
    }

    /** @param loadMore true: the page after the last one (the first page while none came), false: the first page */
    public void chatDataFromHttp(boolean loadMore) {
        String after = loadMore ? pageChatId : null;
        provider.getRoomChats(roomId, 1, after, null).enqueue(new Callback<List<ChatRoomMessageInfo>>() {
            @Override
            void onData(List<ChatRoomMessageInfo> list) {
                if (after != null) {
                    manager.loadMoreChatList(list);
                } else {
                    manager.receiveChatList(list);
                }
                pageChatId = lastId(list, after);
            }
        });
    }

    public void liveDataFromHttp(boolean loadMore) {
        String after = loadMore ? pageLiveId : null;
        provider.getRoomLives(roomId, after).enqueue(new Callback<List<LiveRoomMessageInfo>>() {
            @Override
            void onData(List<LiveRoomMessageInfo> list) {
                if (after == null) {
                    manager.onLiveRemove(0);
                }
                manager.loadMoreLiveList(list);
                pageLiveId = lastId(list, after);
            }
        });
    }

    /** The latest messages of a type (1 all, 2 selected, 3 host). */
    public void getMessagesTypeList(int type) {
        getMessagesTypeList(type, PAGE);
    }

    /** The list of a type again, a page longer than the count shown. */
    public void getMessagesTypeListMore(int type, int count) {
        getMessagesTypeList(type, count + PAGE);
    }

    private void getMessagesTypeList(int type, int last) {
        provider.getRoomChats(roomId, type, null, last).enqueue(new Callback<List<ChatRoomMessageInfo>>() {
            @Override
            void onData(List<ChatRoomMessageInfo> list) {
                manager.getMessagesListFromMenu(list, type);
            }
        });
    }

    /** Sends a message built by the chat bar; it comes back to the room with the next poll. */
    public void sendComment(JSONObject message) {
        provider.sendRoomChat(roomId, toJson(message)).enqueue(new Callback<StatusInfo>() {
            @Override
            void onData(StatusInfo status) {
                manager.onCommentSuccessful();
            }
        });
    }

    public void vote(JSONObject vote) {
        provider.voteRoom(roomId, toJson(vote)).enqueue(new MyRetrofitCallback<>());
    }

    public void disconnect() {
        connected = false;
    }

    private void executeAd(FirstVisitLiveDataInfo info) {
        if (info.getAd() != null) {
            hasPushedAd = true;
            manager.onPushAd(info.getAd());
        } else if (hasPushedAd) {
            hasPushedAd = false;
            manager.onRemoveAd();
        }
    }

    private static JsonObject toJson(JSONObject object) {
        return new Gson().fromJson(object.toString(), JsonObject.class);
    }

    private static String lastId(List<? extends LiveMessageBaseInfo> list, String previous) {
        return list == null || list.isEmpty() ? previous : list.get(list.size() - 1).get_id();
    }

    /** Hands successful replies on while connected; a refusal is reported with the server's reason. */
    private abstract class Callback<T> extends MyRetrofitCallback<T> {
        abstract void onData(T body);

        @Override
        protected void responseSuccessful(Response<T> response) {
            super.responseSuccessful(response);
            if (connected) {
                onData(response.body());
            }
        }

        @Override
        protected void responseFail(Response<T> response) {
            super.responseFail(response);
            String message = errorMessage(response, "直播间数据获取失败");
            if (connected) {
                manager.onError(String.valueOf(response.code()), message);
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            super.onFailure(call, t);
            if (connected) {
                manager.onError(t.getClass().getSimpleName(), "网络异常，请稍后再试");
            }
        }
    }
}
