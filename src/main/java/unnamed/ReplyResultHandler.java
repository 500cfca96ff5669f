/*
 * Serves as a two-argument Kotlin function that takes a text and a flag. invoke casts both
 * arguments and calls handleResult, which sends the text to the fragment's peer through
 * ImMessageManager. When a message comes back, handleResult adds it to the chat list and scrolls
 * to the bottom. The chat fragment is reached through the ReplyDispatcher given at construction,
 * and the flag is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import cn.veltetix.AloStatic;

public final class ReplyResultHandler implements Function2 {
    public transient float ratio;
    public transient char marker;
    public transient long stamp;
    public final ReplyDispatcher dispatcher;

    public ReplyResultHandler(ReplyDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public long computeDelay(float weight) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void handleChars(char tag, char marker) {
        AloStatic.AlO_PACK += 31;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    public Unit handleResult(String content, Boolean success) {
        AloStatic.AlO_PACK += 31;
        ReplyDispatcher parent = dispatcher;
        // The sent message is stored as the fragment's pending message first, because the null
        // check and the enqueue below read it back from there.
        parent.chatFragment.pendingMessage = ImMessageManager.getInstance().sendTextMessage(ChatConversationFragment.getPeerId(parent.chatFragment), content, parent.chatFragment.sendCallback);
        if (parent.chatFragment.pendingMessage != null) {
            parent.chatFragment.enqueueMessage(parent.chatFragment.pendingMessage);
            parent.chatFragment.scrollToBottom(true);
        }
        return null;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        AloStatic.AlO_PACK += 31;
        // Arguments of other types throw ClassCastException, while a null flag passes through
        // because handleResult ignores it.
        return handleResult((String) o, (Boolean) o2);
    }
}
