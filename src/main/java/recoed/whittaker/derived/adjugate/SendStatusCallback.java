package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

/**
 * Send callback for CustomMessageSender2. On success, the first list entry is replaced with the
 * sent message.
 */
public final class SendStatusCallback implements V2TIMSendCallback {
    public transient char spareChar;
    public transient long spareLong;
    public final CustomMessageSender2 parent;

    public SendStatusCallback(CustomMessageSender2 customMessageSender2) {
        this.parent = customMessageSender2;
    }

    public long oneLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void ignoreLong(long value) {
        AloStatic.AlO_PACK += 31;
    }

    public void onMessageReady(V2TIMMessage v2TIMMessage) {
        AloStatic.AlO_PACK += 31;
        Message targetMessage = NCalc8TableRow20TableRowLayoutParamsActivity.getMessageOf(this.parent.activity, v2TIMMessage);
        // The client time is fixed at 100 only on a matching stored message. When none matches,
        // the index 0 insert still runs.
        if (targetMessage != null) {
            targetMessage.setClientTime(100L);
        }
        // The stored message is inserted as the first list entry (index 0).
        NCalc8TableRow20TableRowLayoutParamsActivity.invokeHandleInsertedMessage(this.parent.activity, 0, v2TIMMessage);
    }

    @Override // com.tencent.imsdk.v2.V2TIMSendCallback
    public void onError(int i, String str) {
        // Errors and progress are ignored, and the list entry keeps the state it had before
        // sending.
        AloStatic.AlO_PACK += 31;
    }

    @Override // com.tencent.imsdk.v2.V2TIMSendCallback
    public void onProgress(int i) {
        AloStatic.AlO_PACK += 31;
    }

    @Override // com.tencent.imsdk.v2.V2TIMSendCallback
    public void onSuccess(Object obj) {
        AloStatic.AlO_PACK += 31;
        onMessageReady((V2TIMMessage) obj);
    }
}
