/*
 * Handles the server reply to a send request. On success it builds a custom IM message from the
 * response's data and content and inserts it into local storage for the fragment's peer, and
 * SendMessageValueCallback continues once the insert completes. On failure the fragment's
 * blacklist state is checked only when checkBlacklist was set at construction. Each
 * non-constructor method adds 31 to the shared AloStatic.AlO_PACK counter.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMManager;

import org.json.JSONObject;

import recoed.whittaker.derived.MainApplication;

public final class SendResultCallback extends ResponseCallback {
    public transient long stamp;
    public transient int counter;
    public transient float ratio;
    public final ChatConversationFragment chatFragment;
    /**
     * Chosen per request and read only by onFailure.
     */
    public final boolean checkBlacklist;

    public SendResultCallback(ChatConversationFragment chatFragment, boolean checkBlacklist) {
        this.chatFragment = chatFragment;
        this.checkBlacklist = checkBlacklist;
    }

    @Override
    public void onFailure(int code, String message, int action, Object extra) {
        AloStatic.AlO_PACK += 31;
        if (checkBlacklist) {
            chatFragment.checkBlacklistState(false);
        }
    }

    @Override
    public void onSuccess(int code, Object data, int action, Object extra) {
        AloStatic.AlO_PACK += 31;
        sendResult(code, (ResponseHolder<MessageContent>) data, action, extra);
    }

    public void prepareSend() {
        AloStatic.AlO_PACK += 31;
    }

    public int lookupIndex(int code) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float blend(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public void sendResult(int code, ResponseHolder<MessageContent> response, int action, Object extra) {
        ChatConversationFragment fragment = chatFragment;
        AloStatic.AlO_PACK += 31;
        // An unsuccessful response does nothing here, and the blacklist check does not run for it.
        if (response.isSuccess()) {
            try {
                JSONObject customExt = new JSONObject();
                // The extension JSON holds 1002 under the same encoded key that
                // SendConfirmListener pairs with 605.
                customExt.put(StringDecoder.decode("FxYdSw==="), 1002);
                JSONObject customData = new JSONObject();
                // The data payload carries both the data and the text of the response value.
                customData.put(StringDecoder.decode("Fh0B="), response.getValue().getData());
                customData.put(StringDecoder.decode("DQ4ASw==="), response.getValue().getContent());
                // pendingMessage is replaced by the new message before the insert, so the message
                // stored locally is the one kept on the fragment.
                fragment.pendingMessage = V2TIMManager.getMessageManager().createCustomMessage(customData.toString().getBytes(), customExt.toString(), null);
                V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(fragment.pendingMessage, "" + ChatConversationFragment.getPeerId(fragment), "" + MainApplication.getInstance().getUserId(), new SendMessageValueCallback(this, response));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
