/*
 * Send callback tied to an ItemClickListener and an adapter position. On success it queues the
 * delivered message onto the listener's fragment and scrolls to the bottom. It then reports the
 * adapter item at the stored position with status 1, while errors and progress are ignored.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public final class ItemSendCallback implements V2TIMSendCallback {
    public transient int counter;
    public transient float ratio;
    public final ItemClickListener itemClickListener;
    public final int position;

    public ItemSendCallback(ItemClickListener itemClickListener, int position) {
        this.itemClickListener = itemClickListener;
        this.position = position;
    }

    public void logRange(int a, int b) {
        AloStatic.AlO_PACK += 31;
    }

    public float defaultWeight() {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public void handleDelivered(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        ItemClickListener listener = itemClickListener;
        ChatConversationFragment.enqueueMessageFor(listener.chatFragment, message);
        listener.chatFragment.scrollToBottom(true);
        // The position is resolved against the adapter at callback time, after the enqueue above,
        // so it must still point at the intended item then.
        ChatConversationFragment.reportMessageStatic(listener.chatFragment, (V2TIMMessage) ChatConversationFragment.getMessageAdapter(listener.chatFragment).getItem(position), 1);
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
        handleDelivered((V2TIMMessage) data);
    }
}
