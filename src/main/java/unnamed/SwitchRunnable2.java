/*
 * Runnable that carries one target object and a case index. When run, it casts the target to the
 * type that case expects and calls one fixed method with it. Indices 0 to 17 each have their own
 * call, and every other value goes to the default branch. One class thereby serves many small
 * deferred actions.
 */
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
     * Typed only as Object, so the cast in run decides what it must be. A target that does not
     * match its caseIndex fails with ClassCastException when run, not when built.
     */
    public final Object target;

    public SwitchRunnable2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                // Cases 0 to 17 pass the cast target to a static helper, except cases 2 and 15,
                // which call instance members directly.
                ICGameLivePKRoomPluginActivity.BannerSlideListener.runScheduled((ICGameLivePKRoomPluginActivity.BannerSlideListener) target);
                break;
            case 1:
                ItemSuggestOpenEmailActivity.finishWithNotice((ItemSuggestOpenEmailActivity) target);
                break;
            case 2:
                ((NCalc8TableRow20TableRowLayoutParamsActivity) target).updateToolbar();
                break;
            case 3:
                CacheManager.runScheduled((CacheManager) target);
                break;
            case 4:
                KeyboardVisibilityDetector.onLayoutReady((KeyboardVisibilityDetector) target);
                break;
            case 5:
                RenameTitleUpdater.updateRenameTitle((XPanDeviceRenameApiActivity) target);
                break;
            case 6:
                // Here the target is cast to RequestRecord, not to the class that holds the
                // helper.
                RequestDispatcher.Tasks.runScheduled((RequestRecord) target);
                break;
            case 7:
                ConversationManager.runScheduled((ConversationManager) target);
                break;
            case 8:
                AccountSessionManager.Tasks.runScheduled((AccountSessionManager) target);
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
                // The target is an ApplyViewHolder of ApplyListAdapter rather than the adapter
                // itself.
                ApplyListAdapter.refreshVisibility((ApplyListAdapter.ApplyViewHolder) target);
                break;
            case 13:
                BaseChatViewControllerGiftProxyFragment.LoadDataCoroutine.scheduleRefresh((BaseChatViewControllerGiftProxyFragment) target);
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
            case 17:
                PrizeResultDialog.PrizeAnimationListener.runEntrance((PrizeResultDialog) target);
                break;
            default:
                // Index 18 and any other unmatched value, negatives too, end up here and show a
                // PrizeDialog for the cast activity.
                PrizeDialog.Companion.show((UIBaseSetPswRichViewControllerActivity) target);
                break;
        }
    }
}
