/*
 * ConversationInvoker passes this class as the callback to TextCheckApi.processText. It formats
 * the text with a string resource and sends it to the invoker's target through the invoker's
 * ImMessageManager. The callback it attaches receives the unformatted text.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ConversationSendInvoker implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    final ConversationInvoker invoker;

    public ConversationSendInvoker(ConversationInvoker invoker) {
        this.invoker = invoker;
    }

    /**
     * The Boolean argument is not used.
     */
    public Object sendContent(String content, Boolean aBoolean) {
        AloStatic.AlO_PACK += 31;
        invoker.manager.sendTextMessage(invoker.targetId, StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.awk), content), new ConversationSendCallback(this, content));
        return null;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        AloStatic.AlO_PACK += 31;
        return sendContent((String) o, (Boolean) o1);
    }
}
