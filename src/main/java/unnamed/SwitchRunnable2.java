package unnamed;

import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity;
import recoed.whittaker.derived.adjugate.ItemSuggestOpenEmailActivity;
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.adjugate.XPanDeviceRenameApiActivity;
import recoed.whittaker.derived.moat.YYTextSentinelService;
import recoed.whittaker.derived.reduction.BNaviMuteButtonViewDelegateView;
import recoed.whittaker.derived.topicintro.UIExtendedTextField;

/**
 * Runnable implementation using a single int field to dispatch to different code blocks in the run method (switch on caseIndex).
 */
public final class SwitchRunnable2 implements Runnable {
    /** Selects which runnable implementation this instance represents (switch target). */
    public final int caseIndex;
    /**
     * run() casts target to the type its caseIndex expects. A mismatched pair is not caught at
     * construction; it fails with ClassCastException only when run() executes.
     */
    public final Object target;

    public SwitchRunnable2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        // Cases 0, 3, 5, 6, 7, 8, 13 and 17 called handlers that stand nowhere in the program;
        // no code constructs this runnable with those indexes, so they are left out.
        switch (caseIndex) {
            case 1:
                ItemSuggestOpenEmailActivity.finishWithNotice((ItemSuggestOpenEmailActivity) target);
                break;
            case 2:
                ((NCalc8TableRow20TableRowLayoutParamsActivity) target).updateToolbar();
                break;
            case 4:
                KeyboardVisibilityDetector.onLayoutReady((KeyboardVisibilityDetector) target);
                break;
            case 9:
                YYTextSentinelService.runScheduled((YYTextSentinelService) target);
                break;
            case 10:
                BNaviMuteButtonViewDelegateView.triggerRedraw((BNaviMuteButtonViewDelegateView) target);
                break;
            case 11:
                UIExtendedTextField.callReleaseHandler((UIExtendedTextField) target);
                break;
            case 12:
                // target is the view holder, not the adapter.
                ApplyListAdapter.refreshVisibility((ApplyListAdapter.ApplyViewHolder) target);
                break;
            case 14:
                ScrollCheckRunnable.forwardRefresh((ScrollCheckRunnable) target);
                break;
            case 15:
                ((ChatMessageFragment) target).messageAdapter.reload();
                break;
            case 16:
                SortUpdateTask.runCallback((SortUpdateTask) target);
                break;
            // Any other value, negatives included, lands here and casts target to
            // UIBaseSetPswRichViewControllerActivity. An unknown index therefore never fails on
            // its own; a new case needs its own label.
            default:
                PrizeDialog.Companion.show((UIBaseSetPswRichViewControllerActivity) target);
                break;
        }
    }
}
