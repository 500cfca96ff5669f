package unnamed;

import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Holds the message that stands in for the last revoked one: a text saying that the message was
 * recalled, which the chat screens put in the revoked message's place.
 */
public final class MessageCache {
    private V2TIMMessage last;

    public synchronized V2TIMMessage getLast() {
        return last;
    }

    /** Makes the stand-in for the revoked message, then tells every listener. */
    public void removeRevoked(List<ImMessageManager.MessageListener> listeners, String msgID) {
        V2TIMMessage placeholder = V2TIMManager.getMessageManager()
                .createTextMessage(Profile24XYPHProfileServiceRouter.getString(R.string.anh));
        synchronized (this) {
            last = placeholder;
        }
        for (ImMessageManager.MessageListener listener : new ArrayList<>(listeners)) {
            listener.onMessageRevoked(msgID);
        }
    }
}
