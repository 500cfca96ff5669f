/*
 * Packages a layout, a CallInfo and two ApiResult values so that a later run() can hand them to
 * one of two static callbacks. The constructor used fixes mode. The (layout, CallInfo, ApiResult,
 * ApiResult) form sets 0 and routes to B30BooleanComparatorsLayout.sendGiftStatic. The (layout,
 * ApiResult, ApiResult, CallInfo) form sets 1 and routes to ItemListener.forwardGift. Both
 * callbacks receive layout, CallInfo, firstArg and secondArg in that order, whatever order the
 * constructor took them in.
 */
package unnamed;

import recoed.revocation.damnionic.cmshow.inbound.pickers.B30BooleanComparatorsLayout;
import recoed.revocation.damnionic.cmshow.inbound.pickers.B30BooleanComparatorsLayout.ItemListener;

public final class DeferredLayoutTask implements Runnable {
    // Selects which layout callback run() dispatches to.
    public final int mode;

    public final B30BooleanComparatorsLayout layout;
    public final ApiResult firstArg;
    public final CallInfo thirdArg;
    public final ApiResult secondArg;

    @Override
    public final void run() {
        ApiResult apiResult = this.firstArg;
        B30BooleanComparatorsLayout b30ExpandCollapseLayout = this.layout;
        CallInfo callInfo = this.thirdArg;
        ApiResult apiResult1 = this.secondArg;
        // Only the two constructors set mode, to 0 or 1, so any value other than 0 reaches the
        // default branch.
        switch (this.mode) {
            case 0: {
                B30BooleanComparatorsLayout.sendGiftStatic(b30ExpandCollapseLayout, callInfo, apiResult, apiResult1);
                return;
            }
            default: {
                ItemListener.forwardGift(b30ExpandCollapseLayout, callInfo, apiResult,
                                         apiResult1);
                return;
            }
        }
    }

    public DeferredLayoutTask(B30BooleanComparatorsLayout layout, CallInfo thirdArg,
                              ApiResult firstArg, ApiResult secondArg) {
        this.mode = 0;
        this.layout = layout;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public DeferredLayoutTask(B30BooleanComparatorsLayout layout, ApiResult firstArg,
                              ApiResult secondArg, CallInfo thirdArg) {
        this.mode = 1;
        this.layout = layout;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
