/*
 * Handles the IM SDK's result for an operation on one message. On success it removes the message
 * from the adapter if it is still listed. When that empties the list, it stores 0 under the
 * per-user, per-conversation cache key and blanks the stored conversation's last message. It then
 * calls deleteByKeyAndUrl with the conversation id and the message id.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

import recoed.whittaker.derived.MainApplication;

public final class MessageDeleteCallback implements V2TIMCallback {
    public final ChatMessageAdapter adapter;
    public final V2TIMMessage message;
    public transient float progress;
    public transient long timestamp;
    public transient int attempts;

    public float scale(int entryCount, int totalCount) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int computeDelay(long baseDelay) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public MessageDeleteCallback(ChatMessageAdapter adapter, V2TIMMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    public int getRetry() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onError(int code, String desc) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess() {
        AloStatic.AlO_PACK += 31;
        ChatMessageAdapter chatMessageAdapter = this.adapter;
        List items = chatMessageAdapter.getItems();
        V2TIMMessage v2TIMMessage = this.message;
        // This check keeps a message that is already gone from being removed again. The resource
        // row below is deleted either way.
        if (items.contains(v2TIMMessage)) {
            chatMessageAdapter.removeItem(v2TIMMessage);
            // Only removing the last item resets the conversation. Deleting the single listed
            // message gives count 0 and takes this branch.
            if (chatMessageAdapter.getDataCount() == 0) {
                LocalCache preferences = LocalCache.getInstance();
                StringBuilder sb = new StringBuilder();
                sb.append(MainApplication.getInstance().getUserId());
                // Same key layout as ConversationCallback: the user id, a fixed fragment, then the
                // conversation id.
                sb.append(StringDecoder.decode("AgsJZw8KADMAABA=="));
                sb.append(ChatMessageAdapter.getConversationId(chatMessageAdapter));
                preferences.putInt(sb.toString(), 0);
                DownloadDatabase conversationStore = DownloadDatabase.getInstance(MainApplication.getInstance());
                ChatMessageItem conversation = conversationStore.findById(ChatMessageAdapter.getConversationId(chatMessageAdapter));
                if (conversation != null) {
                    conversation.lastMessage = "";
                    MapBuilder.registerHandler(conversation, 0);
                }
            }
        }
        ResourceDao resourceDao = ResourceDao.getInstance(MainApplication.getInstance());
        int conversationId = ChatMessageAdapter.getConversationId(chatMessageAdapter);
        resourceDao.deleteByKeyAndUrl(conversationId, v2TIMMessage.getMsgID());
    }
}
