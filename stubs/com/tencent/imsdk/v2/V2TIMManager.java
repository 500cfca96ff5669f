// Stand-in for the Tencent IM SDK (not served): a small in-memory IM service. It keeps every user's
// conversations in this process, signs users in and out, and hands sends, history and new messages
// to the listeners that the app registers. Callbacks run on the main thread, as the SDK's do.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    static final Store STORE = new Store();

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    private volatile boolean initialized;
    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        initialized = true;
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        loginUser = null;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            error(callback, 6013, "sdk not initialized");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            error(callback, 6017, "invalid user id");
            return;
        }
        loginUser = userID;
        success(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        success(callback);
    }

    // The signed-in user's id, or null.
    public String getLoginUser() {
        return loginUser;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            error(callback, 6014, "not logged in");
            return;
        }
        synchronized (STORE) {
            STORE.members(groupID).add(user);
        }
        success(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user = loginUser;
        if (user == null) {
            error(callback, 6014, "not logged in");
            return;
        }
        synchronized (STORE) {
            STORE.members(groupID).remove(user);
        }
        success(callback);
    }

    // Profiles of the given users; this stand-in keeps no profile fields beyond the id.
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginUser == null) {
            error(callback, 6014, "not logged in");
            return;
        }
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String id : userIDList) {
            infos.add(new V2TIMUserFullInfo(id));
        }
        success(callback, infos);
    }

    static void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    static void success(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static void error(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static <T> void success(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void error(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    // Every user's conversations ("c2c_" + peer or "group_" + group, oldest message first) and the groups' members.
    static final class Store {
        private final Map<String, Map<String, List<V2TIMMessage>>> byUser = new HashMap<>();
        private final Map<String, Set<String>> groups = new HashMap<>();
        private long nextId;

        synchronized Map<String, List<V2TIMMessage>> conversations(String user) {
            return byUser.computeIfAbsent(user, k -> new LinkedHashMap<>());
        }

        synchronized List<V2TIMMessage> conversation(String user, String conversationID) {
            return conversations(user).computeIfAbsent(conversationID, k -> new ArrayList<>());
        }

        synchronized Set<String> members(String groupID) {
            return groups.computeIfAbsent(groupID, k -> new HashSet<>());
        }

        synchronized String newId() {
            return System.currentTimeMillis() + "-" + (++nextId);
        }
    }
}
