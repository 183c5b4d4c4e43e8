package cn.pririrex.www.entities.messagecenter;

/**
 * A page of replies to the user's comments (the same shape as the comments page).
 */
public class MessageCenterReplyInfo extends MessageCenterCommentInfo {
}
