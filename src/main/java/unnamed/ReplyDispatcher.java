/*
 * Kotlin two-argument function that receives a text and a Boolean flag. When the flag is false, it
 * passes the text to TextCheckApi.processText along with a ReplyResultHandler, which sends the
 * resulting text into the fragment's chat.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import cn.veltetix.AloStatic;

public final class ReplyDispatcher implements Function2 {
    public transient char marker;
    public transient long stamp;
    public final ChatConversationFragment chatFragment;

    public ReplyDispatcher(ChatConversationFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    public int pendingCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long delayFor(long tick) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public Unit dispatch(String reason, Boolean duplicate) {
        AloStatic.AlO_PACK += 31;
        // Auto-unboxing: a null Boolean throws NullPointerException here.
        if (!duplicate) {
            TextCheckApi.processText(reason, new ReplyResultHandler(this));
        }
        return null;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        AloStatic.AlO_PACK += 31;
        return dispatch((String) o, (Boolean) o2);
    }
}
