package cn.pririrex.www.event;

import cn.pririrex.www.entities.ChatRoomMessageInfo;

/**
 * Posted when a gift message arrives in a live-room chat.
 */
public class ChatGiftEvent {
    private final ChatRoomMessageInfo messageInfo;

    public ChatGiftEvent(ChatRoomMessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }

    public ChatRoomMessageInfo getMessageInfo() {
        return messageInfo;
    }
}
