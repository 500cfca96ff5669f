// Stand-in for the Tencent IM SDK (not served): deletes the logged-in user's conversations in the in-memory store.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    // conversationID is "c2c_" + user id or "group_" + group id.
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.error(callback, 6014, "not logged in");
            return;
        }
        synchronized (V2TIMManager.STORE) {
            V2TIMManager.STORE.conversations(user).remove(conversationID);
        }
        V2TIMManager.success(callback);
    }
}
