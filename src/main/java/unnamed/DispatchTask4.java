/*
 * Wraps one deferred call in a Runnable. The constructor stores two untyped arguments and an
 * integer selector, and run later casts those arguments and passes them to the handler that the
 * selector picks. The task keeps no other state, so it can be queued on any executor or handler.
 * Each run makes the same call again.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity;
import recoed.whittaker.derived.adjugate.PaidRecAnchorItemActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;

import retrofit2.Response;

public final class DispatchTask4 implements Runnable {
    /**
     * Picks the branch in run. Any value without its own case, negatives included, falls to the
     * default branch, which applies a SpannableStringBuilder to a PrizeDialog.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The selector comes last here but is stored first. Callers must pass (first, second, kind) in
     * this order, or the casts in run will not line up.
     */
    public DispatchTask4(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // The argument types must match kind. A mismatch fails with ClassCastException when run,
        // not when constructed. Kinds 3, 4, 6 and 10 called handlers that stand nowhere in the
        // program (ResponseDispatcher.deliver, ExecutorFallback, removeMessageStatic,
        // revealContentClick); no code constructs them, so they are left out.
        switch (kind) {
            case 0:
                NCalc8TableRow20TableRowLayoutParamsActivity.relayList((NCalc8TableRow20TableRowLayoutParamsActivity) first, (List) second);
                return;
            case 1:
                // This is the only branch whose String comes first and whose target object comes
                // second. Code that constructs this kind must swap the usual order.
                SocialNotifyBoxPhotoContainerViewActivity.invokeUpdateStyleFromJson((String) first, (SocialNotifyBoxPhotoContainerViewActivity) second);
                return;
            case 2:
                // Both arguments are cast to the same activity type, so a swapped pair still
                // passes the casts.
                ActivityUiController.onPaidViewsPosted((PaidRecAnchorItemActivity) first, (PaidRecAnchorItemActivity) second);
                return;
            case 5:
                ProfileListAdapter2.moveMatchToFront((ProfileListAdapter2) first, (UserProfile2) second);
                return;
            case 7:
                ((ChatConversationFragment) first).updateMessageById((String) second);
                return;
            case 8:
                ((ChatConversationFragment) first).handleMessageList((List) second);
                return;
            case 9:
                ((ChatMessageFragment) first).processMessages((List) second);
                return;
            case 11:
                PrizeListCallback.invokeBuildPrizeTips((FeedResponse) first, (PrizeDialog) second);
                return;
            default:
                PrizeListCallback.invokeApplyText((PrizeDialog) first, (SpannableStringBuilder) second);
                return;
        }
    }
}
