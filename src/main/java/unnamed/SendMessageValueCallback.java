/*
 * Receives the result of inserting a message into local IM storage. On success handleSent sets the
 * fragment's chatMode to 0, adds the returned message to the chat list and posts a
 * SendRefreshRunnable to BackgroundExecutor2. An error only adds 31 to the counter. The fragment
 * is reached through the SendResultCallback that created this object.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class SendMessageValueCallback implements V2TIMValueCallback {
    public transient int counter;
    public transient float ratio;
    public final SendResultCallback sendResultCallback;
    /**
     * Held with this callback, though handleSent does not read it.
     */
    public final ResponseHolder response;

    public SendMessageValueCallback(SendResultCallback sendResultCallback, ResponseHolder response) {
        this.sendResultCallback = sendResultCallback;
        this.response = response;
    }

    public float thresholdFor(int a) {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public void recordRange(float a, float b) {
        AloStatic.AlO_PACK += 31;
    }

    public void handleSent(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        SendResultCallback parent = sendResultCallback;
        parent.chatFragment.chatMode = 0;
        parent.chatFragment.enqueueMessage(message);
        BackgroundExecutor2.post(new SendRefreshRunnable(this));
    }

    @Override
    public void onError(int code, String msg) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(Object data) {
        AloStatic.AlO_PACK += 31;
        // The result is cast to V2TIMMessage, so a result of another class throws
        // ClassCastException.
        handleSent((V2TIMMessage) data);
    }
}
