// Stand-in for the Tencent IM SDK (not served): a message as the in-memory IM store keeps it.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.Message;

public class V2TIMMessage implements java.io.Serializable {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    private final Message message = new Message();
    {
        message.attach(this);
    }
    String msgID;
    String sender;
    String userID;
    String groupID;
    long timestamp;
    int status = V2TIM_MSG_STATUS_SENDING;
    int priority = V2TIM_PRIORITY_DEFAULT;
    boolean self;
    boolean read;
    private int localCustomInt;
    private String localCustomData;
    private String cloudCustomData;
    V2TIMOfflinePushInfo offlinePushInfo;

    // The record behind this message, with its elements.
    public Message getMessage() {
        return message;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        // A sender set on the record behind the message takes the place of the stored one.
        String set = message.getSenderUserID();
        return set != null ? set : sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    // Seconds since the epoch.
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isSelf() {
        Boolean marked = message.getIsMessageSender();
        return marked != null ? marked : self;
    }

    public boolean isRead() {
        return read;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    // The push text given to sendMessage, or null.
    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    public int getElemType() {
        return message.getMessageBaseElements().isEmpty() ? V2TIM_ELEM_TYPE_NONE
                : message.getMessageBaseElements().get(0).getElementType();
    }

    private V2TIMElem first(int type) {
        return getElemType() == type ? V2TIMElem.of(this, 0) : null;
    }

    public V2TIMTextElem getTextElem() {
        return (V2TIMTextElem) first(V2TIM_ELEM_TYPE_TEXT);
    }

    public V2TIMCustomElem getCustomElem() {
        return (V2TIMCustomElem) first(V2TIM_ELEM_TYPE_CUSTOM);
    }

    public V2TIMImageElem getImageElem() {
        return (V2TIMImageElem) first(V2TIM_ELEM_TYPE_IMAGE);
    }

    public V2TIMSoundElem getSoundElem() {
        return (V2TIMSoundElem) first(V2TIM_ELEM_TYPE_SOUND);
    }

    // A copy for the other side of a conversation: same content and id, its own local state.
    V2TIMMessage copy() {
        V2TIMMessage copy = new V2TIMMessage();
        copy.message.getMessageBaseElements().addAll(message.getMessageBaseElements());
        copy.msgID = msgID;
        copy.sender = sender;
        copy.userID = userID;
        copy.groupID = groupID;
        copy.timestamp = timestamp;
        copy.status = status;
        copy.priority = priority;
        copy.cloudCustomData = cloudCustomData;
        copy.offlinePushInfo = offlinePushInfo;
        return copy;
    }
}
