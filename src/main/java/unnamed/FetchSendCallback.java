/*
 * Completion callback for the local insert made by FetchSendRunnable. On success, the fragment
 * converts the returned V2TIMMessage, which is given client time 100, and the message is then
 * dispatched to the fragment as a history message at index 0. Errors and progress are ignored, and
 * the fragment is reached through the runnable's FetchResultCallback.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public final class FetchSendCallback implements V2TIMSendCallback {
    public transient long stamp;
    public transient int counter;
    public transient float ratio;
    public final FetchSendRunnable fetchSendRunnable;

    public FetchSendCallback(FetchSendRunnable fetchSendRunnable) {
        this.fetchSendRunnable = fetchSendRunnable;
    }

    public float blendTimes(long a, long b) {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public float baseline() {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public int roundTo(float x) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void handleSendSuccess(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        FetchSendRunnable runnable = fetchSendRunnable;
        ChatConversationFragment.convertToMessageStatic(runnable.fetchResultCallback.chatFragment, message).setClientTime(100);
        ChatConversationFragment.dispatchHistoryMessage(runnable.fetchResultCallback.chatFragment, 0, message);
    }

    @Override
    public void onError(int code, String msg) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onProgress(int progress) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(Object data) {
        AloStatic.AlO_PACK += 31;
        // The SDK passes the inserted message as Object, so it is cast back to V2TIMMessage.
        handleSendSuccess((V2TIMMessage) data);
    }
}
