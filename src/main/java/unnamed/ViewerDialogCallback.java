/*
 * Receives the result of the dialog opened by ItemActionClickListener and, on confirmation, starts
 * the next activity with the listener's code. invoke turns the generic two-argument call into an
 * onResult call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import cn.veltetix.AloStatic;

import recoed.revocation.withscript.sniffer.interpretable.EuDic34EUKnowledgeNoMoreCommentFooterViewActivity;

public final class ViewerDialogCallback implements Function2 {
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;
    public final ItemActionClickListener listener;

    public ViewerDialogCallback(ItemActionClickListener itemActionClickListener) {
        this.listener = itemActionClickListener;
    }

    public long stamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int adjust(int value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long measure(float x, float y) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public final Unit onResult(Boolean confirmed, Long value) {
        AloStatic.AlO_PACK += 31;
        // The Boolean is unboxed here, so a null first argument throws NullPointerException; false
        // only adds to AlO_PACK and returns null.
        if (confirmed) {
            EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(ViewerListAdapter.getViewContext(this.listener.adapter), this.listener.code, 0);
        }
        return null;
    }

    @Override
    public Object invoke(Object first, Object second) {
        AloStatic.AlO_PACK += 31;
        // The casts throw ClassCastException if the dialog passes anything other than a Boolean
        // and a Long.
        return onResult((Boolean) first, (Long) second);
    }
}
