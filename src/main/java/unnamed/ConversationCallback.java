/*
 * Reacts to the result of an IM SDK operation for one chat adapter. On failure it shows a toast
 * with the error code. On success it clears the adapter's data, writes zero into the local cache
 * entry for this user and conversation, blanks the stored item's last message, and deletes the
 * conversation's resource record.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMCallback;

import recoed.whittaker.derived.MainApplication;

public final class ConversationCallback implements V2TIMCallback {
    public final ChatMessageAdapter adapter;
    public transient float progress;
    public transient int attempt;

    public ConversationCallback(ChatMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String desc) {
        AloStatic.AlO_PACK += 31;
        // The localized format string receives only the numeric code, so desc never reaches the
        // user.
        ToastHelper.show(ChatMessageAdapter.getContext(this.adapter), StringUtils.format(MainApplication.stringOf(R.string.o5), code));
    }

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long computeWait(int flags, int fallback) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onSuccess() {
        AloStatic.AlO_PACK += 31;
        this.adapter.clearData();
        LocalCache preferences = LocalCache.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append(MainApplication.getInstance().getUserId());
        sb.append(StringDecoder.decode("AgsJZw8KADMAABA=="));
        sb.append(ChatMessageAdapter.getConversationId(this.adapter));
        // The key joins the current user id, a decoded fixed segment and the conversation id, so
        // the zero is scoped to this user and conversation.
        preferences.putInt(sb.toString(), 0);
        DownloadDatabase conversationStore = DownloadDatabase.getInstance(MainApplication.getInstance());
        ChatMessageItem conversation = conversationStore.findById(ChatMessageAdapter.getConversationId(this.adapter));
        // findById can return null when no item is stored for the conversation, and then the cache
        // and resource resets still run.
        if (conversation != null) {
            conversation.lastMessage = "";
            conversationStore.addDownloadedSize(conversation, 0);
        }
        ResourceDao resourceDao = ResourceDao.getInstance(MainApplication.getInstance());
        resourceDao.deleteById(ChatMessageAdapter.getConversationId(this.adapter));
    }
}
