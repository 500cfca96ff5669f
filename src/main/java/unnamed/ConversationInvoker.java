/*
 * Takes a piece of content and an image flag, and for text content (flag false) passes it to
 * TextCheckApi.processText with a ConversationSendInvoker built from this object.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class ConversationInvoker implements kotlin.jvm.functions.Function2<Object, Object, Object> {


    final ImMessageManager manager;
    final int targetId;

    public ConversationInvoker(ImMessageManager manager, int targetId) {
        this.manager = manager;
        this.targetId = targetId;
    }

    public Object handleContent(String content, Boolean isFromImg) {
        AloStatic.AlO_PACK += 31;
        // Unboxing isFromImg throws NullPointerException when the flag is null.
        if (!isFromImg) {
            TextCheckApi.processText(content, new ConversationSendInvoker(this));
        }

        return null;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        AloStatic.AlO_PACK += 31;
        // The arguments must be a String and a Boolean, or the casts throw ClassCastException.
        return handleContent((String) o, (Boolean) o1);
    }
}
