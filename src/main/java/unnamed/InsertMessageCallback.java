/*
 * Completion callback for the custom message that SendConfirmListener inserts into local storage.
 * When the insert succeeds, the stored message is queued onto the listener's fragment and the list
 * scrolls to the bottom. Errors are ignored.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class InsertMessageCallback implements V2TIMValueCallback {
    public transient int counter;
    public transient float ratio;
    public final SendConfirmListener confirmListener;

    public InsertMessageCallback(SendConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void recordPair(int a, int b) {
        AloStatic.AlO_PACK += 31;
    }

    public void finish() {
        AloStatic.AlO_PACK += 31;
    }

    public void handleInserted(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        SendConfirmListener parent = confirmListener;
        ChatConversationFragment.enqueueMessageFor(parent.chatFragment, message);
        // The scroll comes after the enqueue so that the newly added message is in view.
        parent.chatFragment.scrollToBottom(true);
    }

    @Override
    public void onError(int code, String msg) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(Object data) {
        AloStatic.AlO_PACK += 31;
        handleInserted((V2TIMMessage) data);
    }
}
