/*
 * Value callback that, on success, adds a conversation entry for targetId using the timestamp of
 * the sourceMessage given at construction and the n4 string. It counts the entry as unread and
 * registers it through FormatHelper with second argument 1.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class MessageTimestampCallback implements V2TIMValueCallback {

    private final V2TIMMessage sourceMessage;
    private final int targetId;

    public MessageTimestampCallback(ImMessageManager manager, V2TIMMessage sourceMessage, int targetId) {
        this.sourceMessage = sourceMessage;
        this.targetId = targetId;
    }

    public void sendMessageNotice(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        ChatMessageItem item = new ChatMessageItem();
        // The result passed to onSuccess is cast but never read; the time comes from
        // sourceMessage.
        item.timestamp = sourceMessage.getTimestamp();
        item.userId = targetId;
        item.content = Profile24XYPHProfileServiceRouter.getString(R.string.n4);
        item.unreadCount++;

        FormatHelper.registerHandler(item, 1);
    }

    @Override
    public void onSuccess(Object o) {
        AloStatic.AlO_PACK += 31;
        sendMessageNotice((V2TIMMessage) o);
    }

    @Override
    public void onError(int code, String desc) {
        AloStatic.AlO_PACK += 31;
    }
}
