// Stand-in for the Tencent IM SDK (not served): creates messages, sends them through the in-memory
// store of V2TIMManager, reads history and tells the registered listeners of new messages.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.ImageElement;
import com.tencent.imsdk.message.SoundElement;
import com.tencent.imsdk.message.TextElement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        TextElement element = new TextElement();
        element.setText(text);
        message.getMessage().getMessageBaseElements().add(element);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage message = new V2TIMMessage();
        CustomElement element = new CustomElement();
        element.setData(data);
        element.setDescription(description);
        element.setExtension(extension);
        message.getMessage().getMessageBaseElements().add(element);
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage();
        ImageElement element = new ImageElement();
        element.setOriginImageFilePath(imagePath);
        message.getMessage().getMessageBaseElements().add(element);
        return message;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage message = new V2TIMMessage();
        SoundElement element = new SoundElement();
        element.setPath(soundPath);
        element.setDuration(duration);
        message.getMessage().getMessageBaseElements().add(element);
        return message;
    }

    // Sends to one user (receiver) or to a group (groupID); the message lands in the sender's
    // conversation and in the receiver's or each member's, and a recipient who is signed in is told.
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager.Store store = V2TIMManager.STORE;
        String sender = V2TIMManager.getInstance().getLoginUser();
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (message.msgID == null) {
            message.msgID = store.newId();
        }
        if (sender == null || (!toGroup && (receiver == null || receiver.isEmpty()))) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            V2TIMManager.error(callback, sender == null ? 6014 : 6017, sender == null ? "not logged in" : "no receiver");
            return message.msgID;
        }
        // onlineUserOnly is ignored, so the message is stored for every recipient; the real SDK
        // stores no such message and skips users who are offline.
        message.sender = sender;
        message.priority = priority;
        message.offlinePushInfo = offlinePushInfo;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.self = true;
        message.read = true;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        List<V2TIMMessage> delivered = new ArrayList<>();
        synchronized (store) {
            // A group send needs no membership here, while the real SDK rejects a sender who is
            // not in the group.
            if (toGroup) {
                message.groupID = groupID;
                store.conversation(sender, "group_" + groupID).add(message);
                for (String member : store.members(groupID)) {
                    if (!member.equals(sender)) {
                        store.conversation(member, "group_" + groupID).add(message.copy());
                    }
                }
            } else {
                message.userID = receiver;
                store.conversation(sender, "c2c_" + receiver).add(message);
                if (receiver.equals(sender)) {
                    delivered.add(message);
                } else {
                    V2TIMMessage copy = message.copy();
                    copy.userID = sender;
                    store.conversation(receiver, "c2c_" + sender).add(copy);
                }
            }
        }
        if (callback != null) {
            V2TIMManager.post(() -> {
                callback.onProgress(100);
                callback.onSuccess(message);
            });
        }
        for (V2TIMMessage received : delivered) {
            notifyNewMessage(received);
        }
        return message.msgID;
    }

    void notifyNewMessage(V2TIMMessage message) {
        V2TIMManager.post(() -> {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                listener.onRecvNewMessage(message);
            }
        });
    }

    // Puts a message from sender into the signed-in user's conversation with userID, on this device only.
    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.Store store = V2TIMManager.STORE;
        String user = V2TIMManager.getInstance().getLoginUser();
        if (message.msgID == null) {
            message.msgID = store.newId();
        }
        if (user == null) {
            V2TIMManager.error(callback, 6014, "not logged in");
            return message.msgID;
        }
        message.sender = sender;
        message.userID = userID;
        message.self = user.equals(sender);
        message.read = true;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
        synchronized (store) {
            store.conversation(user, "c2c_" + userID).add(message);
        }
        V2TIMManager.success(callback, message);
        return message.msgID;
    }

    // Older (or newer) messages of one conversation than lastMsg, newest first for older pages.
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.error(callback, 6014, "not logged in");
            return;
        }
        // Only the one-to-one conversation with the option's user is read, and cloud and local
        // page types read the same in-memory list; the real SDK fetches cloud pages from its
        // server.
        String conversationID = "c2c_" + option.getUserID();
        boolean older = option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
                || option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG;
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (V2TIMManager.STORE) {
            List<V2TIMMessage> all = V2TIMManager.STORE.conversation(user, conversationID);
            int anchor = option.getLastMsg() == null ? -1 : indexOf(all, option.getLastMsg().getMsgID());
            int count = option.getCount() > 0 ? option.getCount() : all.size();
            if (older) {
                for (int i = (anchor < 0 ? all.size() : anchor) - 1; i >= 0 && result.size() < count; i--) {
                    result.add(all.get(i));
                }
            } else {
                for (int i = anchor + 1; i < all.size() && result.size() < count; i++) {
                    result.add(all.get(i));
                }
            }
        }
        V2TIMManager.success(callback, result);
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.error(callback, 6014, "not logged in");
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (V2TIMManager.STORE) {
            for (List<V2TIMMessage> conversation : V2TIMManager.STORE.conversations(user).values()) {
                for (V2TIMMessage message : conversation) {
                    if (messageIDList != null && messageIDList.contains(message.getMsgID())) {
                        result.add(message);
                    }
                }
            }
        }
        V2TIMManager.success(callback, result);
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.error(callback, 6014, "not logged in");
            return;
        }
        synchronized (V2TIMManager.STORE) {
            for (List<V2TIMMessage> conversation : V2TIMManager.STORE.conversations(user).values()) {
                int i = indexOf(conversation, message.getMsgID());
                if (i >= 0) {
                    conversation.remove(i);
                }
            }
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
        V2TIMManager.success(callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.error(callback, 6014, "not logged in");
            return;
        }
        synchronized (V2TIMManager.STORE) {
            for (V2TIMMessage message : V2TIMManager.STORE.conversation(user, "c2c_" + userID)) {
                message.read = true;
            }
        }
        V2TIMManager.success(callback);
    }

    private static int indexOf(List<V2TIMMessage> messages, String msgID) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgID().equals(msgID)) {
                return i;
            }
        }
        return -1;
    }
}
