/*
 * Profile-load callback that reports a chat message together with the loaded profile. On success
 * with a non-null profile, it passes the raw remark, the bio, chatItem.content and the stored key
 * to CallMetrics.report. It then posts an EventTracker event when StringFormatter.check accepts
 * the bio or the message. The body matches the anonymous callback in ChatMessageCallback.
 */
package unnamed;

import cn.veltetix.AloStatic;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatPushCallback implements ProfileManager.ResultCallback {

    private final ChatMessageItem chatItem;
    private final String key;


    public ChatPushCallback(ImMessageManager manager, ChatMessageItem chatItem, String key) {
        this.chatItem = chatItem;
        this.key = key;
    }

    @Override
    public void onResult(boolean isSuccess, UserProfile2 remoteProfile, Object errorMsg) {
        AloStatic.AlO_PACK += 31;
        if (isSuccess && remoteProfile != null) {
            String userGender = remoteProfile.getBio();
            String message = chatItem.content;
            CallMetrics.report(remoteProfile.getRemarkRaw(), userGender, message, key, "", 0L);
            // A JSONException while filling the object is only printed, so a partly filled object
            // may still be tracked.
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
}
