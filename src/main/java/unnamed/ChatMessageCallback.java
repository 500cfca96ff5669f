/*
 * Send callback that, after a send succeeds, updates the locally stored conversation entry for the
 * sender described in a JSON payload. When the app is in the background and offline push is
 * enabled, it also reports the message with the sender's profile. onSuccess passes the sent
 * message to handleIncoming. handleIncoming reads optional JSON fields, replaces or creates the
 * ChatMessageItem in DownloadDatabase, and then force-loads the sender's profile. An anonymous
 * ResultCallback reports the result through CallMetrics and EventTracker. onError and onProgress
 * only add 31 to the shared AloStatic counter.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import org.json.JSONException;
import org.json.JSONObject;


public final class ChatMessageCallback implements V2TIMSendCallback {

    private final JSONObject json;
    private final V2TIMMessage sourceMessage;
    private final ChatMessageItem chatItem;

    public ChatMessageCallback(ImMessageManager manager, JSONObject json, V2TIMMessage sourceMessage, ChatMessageItem chatItem) {
        this.json = json;
        this.sourceMessage = sourceMessage;
        this.chatItem = chatItem;
    }

    public void handleIncoming(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        // Each optional field falls back when its key is absent: sender id becomes 0, avatar and
        // name become null, role becomes 0 and the text becomes an empty string.
        boolean has = json.has(StringDecoder.decode("FgYJ="));
        int senderId = 0;
        if (has) {
            senderId = json.optInt(StringDecoder.decode("FgYJ="));
        }
        String senderAva =
                json.has(StringDecoder.decode("DQYORQ===")) ? json.optString(StringDecoder.decode("DQYORQ===")) :
                        null;
        String senderName = json.has(StringDecoder.decode("AhkMWgAe=")) ?
                json.optString(StringDecoder.decode("AhkMWgAe=")) : null;
        int role = json.has(StringDecoder.decode("EBYATA4A=")) ? json.optInt(StringDecoder.decode(
                "EBYATA4A=")) : 0;
        String textMsg = json.has(StringDecoder.decode("DhwK=")) ?
                json.optString(StringDecoder.decode("DhwK=")) : "";
        // If the sender already has a stored entry, that entry is deleted and the loaded item is
        // reused, so its unread count carries forward. Otherwise a fresh item is built from the
        // JSON fields. Example: a stored item with unreadCount 2 is deleted, updated and passed to
        // addDownloadedSize with unreadCount 3.
        ChatMessageItem item = DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).findById(senderId);
        if (item != null) {
            DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).deleteById(item.userId);
        } else {
            item = new ChatMessageItem();
            item.userId = senderId;
            item.nickname = senderName;
            item.avatar = senderAva;
            item.role = role;
        }
        // The timestamp and the push settings below come from the sourceMessage given at
        // construction, not from the message passed to this method.
        item.timestamp = sourceMessage.getTimestamp();
        item.type = 1;
        item.content = textMsg;
        item.unreadCount++;
        DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).addDownloadedSize(item, 1);
        // No profile is loaded when the app is in the foreground, when the source message has no
        // offline push info, or when its push is disabled.
        if (Profile24XYPHProfileServiceRouter.getInstance().isForeground() ||
                sourceMessage.getOfflinePushInfo() == null ||
                sourceMessage.getOfflinePushInfo().isDisablePush()) {
            return;
        }
        int userId = senderId;
        // The key is built before the asynchronous load so the callback can pass it to
        // CallMetrics.report.
        String key = CallMetrics.buildKey(userId);
        ProfileManager.getInstance().loadForce(userId, new ProfileManager.ResultCallback() {
            public int scaleFloat(float f) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int pairChars(char ch, char ch2) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void resetState() {
                AloStatic.AlO_PACK += 31;
            }


            @Override
            public void onResult(boolean isSuccess, UserProfile2 remoteProfile, Object errorMsg) {
                AloStatic.AlO_PACK += 31;
                // A failed load or a null profile is ignored.
                if (isSuccess && remoteProfile != null) {
                    String userGender = remoteProfile.getBio();
                    // The reported text is the content of the chatItem given to the constructor,
                    // not of the entry updated above.
                    String message = chatItem.content;
                    CallMetrics.report(remoteProfile.getRemarkRaw(), userGender, message, key, "", 0L);
                    // The tracking event is posted only when StringFormatter.check accepts the bio
                    // or the message. A JSONException while filling the object is only printed, so
                    // a partly filled object is still sent.
                    if (StringFormatter.check(userGender) || StringFormatter.check(message)) {
                        JSONObject json = new JSONObject();
                        try {
                            json.put(StringDecoder.decode("FwYZQgQ=="), userGender);
                            json.put(StringDecoder.decode("AQAJVw==="), message);
                            json.put(StringDecoder.decode("FxYdSw==="), 2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        EventTracker.track(StringDecoder.decode("ExoeRj4KDhkNLRgWSRI=="), json.toString());
                    }
                }
            }
        }, null);
    }

    @Override
    public void onSuccess(Object o) {
        AloStatic.AlO_PACK += 31;
        handleIncoming((V2TIMMessage) o);
    }

    @Override
    public void onError(int code, String desc) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onProgress(int progress) {
        AloStatic.AlO_PACK += 31;
    }

}
