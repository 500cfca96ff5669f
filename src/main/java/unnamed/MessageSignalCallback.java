/*
 * Send callback that, on success, wraps the sent message as the snapshot of an
 * EventDispatcher2.Message2 created with -630. It posts the event through the dispatcher
 * singleton's post3. Errors and progress only add to the shared counter.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public final class MessageSignalCallback implements V2TIMSendCallback {


    public MessageSignalCallback(ImMessageManager manager) {
    }

    public void postMessageEvent(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        EventDispatcher2.Message2 event2 = new EventDispatcher2.Message2(-630);
        // The event is filled before posting so that receivers see the message.
        event2.snapshot = message;
        EventDispatcher2.getInstance().post3(event2);
    }

    @Override
    public void onSuccess(Object o) {
        AloStatic.AlO_PACK += 31;
        postMessageEvent((V2TIMMessage) o);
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
