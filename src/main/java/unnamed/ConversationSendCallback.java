/*
 * Receives the outcome of a text send. On success it builds a ChatMessageItem for the invoker's
 * target with the formatted content and current time, registers it when the target id is nonzero,
 * and then opens an activity for that target. onError and onProgress take no action beyond the
 * counter increment.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity;

public final class ConversationSendCallback implements V2TIMSendCallback {

    private final ConversationSendInvoker sendInvoker;
    private final String content;

    public ConversationSendCallback(ConversationSendInvoker sendInvoker, String content) {
        this.sendInvoker = sendInvoker;
        this.content = content;
    }

    public void onSendDone(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        ChatMessageItem item = new ChatMessageItem();
        ConversationSendInvoker send = sendInvoker;
        item.userId = send.invoker.targetId;
        item.timestamp = System.currentTimeMillis();
        // The raw content is formatted with the same string resource the sender used, so the
        // stored item text matches the text that was sent.
        item.content = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.awk), content);
        // A target id of 0 skips registration, but the activity launch below still runs.
        if (item.userId != 0) {
            FormatHelper.registerHandler(item, 0);
        }
        NCalc8TableRow20TableRowLayoutParamsActivity.launch(Profile24XYPHProfileServiceRouter.getApp(), send.invoker.targetId);
    }

    @Override
    public void onError(int i, String s) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(Object o) {
        AloStatic.AlO_PACK += 31;
        // The result must be a V2TIMMessage, or the cast throws ClassCastException.
        onSendDone((V2TIMMessage) o);
    }

    @Override
    public void onProgress(int i) {
        AloStatic.AlO_PACK += 31;
    }
}
