package cn.pririrex.www.entities;

import cn.pririrex.www.entities.pay.LiveRoomAdInfo;

import java.util.List;

/**
 * What a live room sends on entering: the room with its chat count and the vote of both sides,
 * the latest chat and live-text messages, whether chatting needs a login, whether the chat is
 * shut, and the advert the room shows now (ad). Asked again with the last ids seen, it sends only
 * the messages after them.
 */
public class FirstVisitLiveDataInfo {
    private RoomEntity room;
    private List<ChatRoomMessageInfo> chats;
    private List<LiveRoomMessageInfo> lives;
    private boolean needLogin;
    private boolean shutDown;
    private LiveRoomAdInfo ad;

    public RoomEntity getRoom() {
        return room;
    }

    public List<ChatRoomMessageInfo> getChats() {
        return chats;
    }

    public List<LiveRoomMessageInfo> getLives() {
        return lives;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public boolean isShutDown() {
        return shutDown;
    }

    public LiveRoomAdInfo getAd() {
        return ad;
    }

    public static class RoomEntity {
        private String id;
        private int chatCount;
        private VoteEntity vote;

        public String getId() {
            return id;
        }

        public int getChatCount() {
            return chatCount;
        }

        public VoteEntity getVote() {
            return vote;
        }
    }

    /** Votes for the home (h) and the guest (g) side. */
    public static class VoteEntity {
        private int h;
        private int g;

        public int getH() {
            return h;
        }

        public int getG() {
            return g;
        }
    }
}
