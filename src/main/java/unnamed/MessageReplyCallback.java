/*
 * Value callback that, on success, adds a conversation entry built from a source message. It takes
 * the timestamp from sourceMessage, chooses the peer from the sender and receiver ids relative to
 * the current user, and sets the content from the f8 string. It registers the entry through
 * FormatHelper with second argument 1.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class MessageReplyCallback implements V2TIMValueCallback {

    private final V2TIMMessage sourceMessage;
    private final int senderId;
    private final int receiverId;

    public MessageReplyCallback(ImMessageManager manager, V2TIMMessage sourceMessage, int senderId, int receiverId) {
        this.sourceMessage = sourceMessage;
        this.senderId = senderId;
        this.receiverId = receiverId;
    }

    public void sendReplyNotice(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;

        ChatMessageItem item = new ChatMessageItem();
        item.timestamp = sourceMessage.getTimestamp();
        // The entry belongs to the other party. Example: with current user 5, sender 5 and
        // receiver 9, userId is 9 and no unread is added. With sender 9 and receiver 5, userId is
        // 9 and unreadCount rises by one.
        item.userId = Profile24XYPHProfileServiceRouter.getInstance().getUserId() == senderId ? receiverId : senderId;
        if (Profile24XYPHProfileServiceRouter.getInstance().getUserId() != senderId) {
            item.unreadCount++;
        }
        item.content = Profile24XYPHProfileServiceRouter.getString(R.string.f8);

        FormatHelper.registerHandler(item, 1);
    }

    @Override
    public void onSuccess(Object o) {
        AloStatic.AlO_PACK += 31;
        sendReplyNotice((V2TIMMessage) o);
    }

    @Override
    public void onError(int code, String desc) {
        AloStatic.AlO_PACK += 31;
    }

}
