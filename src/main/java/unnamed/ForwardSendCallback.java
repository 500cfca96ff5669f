/*
 * Send callback that, on success, records a ChatMessageItem for the stored target id with the
 * current time and the given content. It registers the item through FormatHelper.registerHandler
 * with second argument 0. Unlike ConversationSendCallback, it stores the content unformatted and
 * opens no screen.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public final class ForwardSendCallback implements V2TIMSendCallback {

    private final int targetId;
    private final String content;

    public ForwardSendCallback(ImMessageManager manager, int targetId, String content) {
        this.targetId = targetId;
        this.content = content;
    }

    public void sendForwardNotice(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        ChatMessageItem item = new ChatMessageItem();
        item.userId = targetId;
        item.timestamp = System.currentTimeMillis();
        item.content = content;
        // A target id of 0 leaves the item unregistered.
        if (item.userId != 0) {
            FormatHelper.registerHandler(item, 0);
        }
    }

    @Override
    public void onError(int code, String desc) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(Object o) {
        AloStatic.AlO_PACK += 31;
        sendForwardNotice((V2TIMMessage) o);
    }

    @Override
    public void onProgress(int progress) {
        AloStatic.AlO_PACK += 31;
    }
}
