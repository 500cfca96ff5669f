/*
 * Routes many unrelated callback interfaces to static handler methods through one object. Each
 * instance stores a target and an integer kind. When a callback fires, its method switches on
 * kind, casts target to the class that branch expects and forwards the arguments. The same kind
 * number means different things in different callbacks, and some callbacks ignore kind altogether.
 * The target must therefore match the class picked by whichever callback actually fires.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import android.view.View;

import java.util.List;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.onebusplan.classic.unmute.ConcreteContentActivity;
import recoed.whittaker.derived.adjugate.BlankAlertViewActivity;
import recoed.whittaker.derived.adjugate.CLBaseLayerProtocolActivity;
import recoed.whittaker.derived.adjugate.CMEmoticonModelActivity;
import recoed.whittaker.derived.adjugate.VersionViewControllerActivity;
import recoed.whittaker.derived.reduction.CPUserCardItem;
import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;

/**
 * Shared listener implementation; {@code kind} selects which handler on {@code target} is called.
 * Kinds whose handler class is not part of this program, and that no code here constructs, are
 * left out, as are the menu, wheel, purchase, tab, toggle, text and config-request callbacks that
 * only such classes or library internals handled.
 */
public final class ListenerDispatcher implements BaseRecyclerAdapter.OnItemClickListener, DataManager.DataListener, HttpClient.HttpCallback, ProfileManager.ResultCallback, ProfileDialogFragment2.DismissListener, OnSuccessListener, VersionViewControllerActivity.ResultCallback, LBShakeHandsToolUtils.ResultCallback, ProfileManager.ProfileCallback, BWConnectApplicationView.CompleteListener {
    /**
     * Selector read by the switching callbacks. It is fixed at construction, so one instance
     * always routes a given callback to the same handler.
     */
    public final int kind;
    /**
     * Receiver passed to the chosen handler. Its type is checked only by the cast in the branch
     * taken, so a mismatch surfaces as ClassCastException when the callback fires, not at
     * construction.
     */
    public final Object target;

    /**
     * Nothing is validated here. For example, new ListenerDispatcher(fragment, 10) sends item
     * clicks to HotChannelFragment.onItemClick, yet onAction on the same object would cast
     * fragment to BlankAlertViewActivity.
     */
    public ListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch returns right after forwarding, so exactly one handler runs per click. The
     * adapter, view and position are passed on unchanged.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // Kinds 0 to 27 are routed explicitly (1-4, 6, 8, 9, 11, 13, 14, 18-25 are left out, see
        // above). Any other value, negatives included, falls through to the PrizeDialog default.
        switch (kind) {
            case 0:
                CpBackgroundFragment.onItemClick((CpBackgroundFragment) target, adapter, view, position);
                return;
            case 5:
                SearchSheet.dispatchItemClick((SearchSheet) target, adapter, view, position);
                return;
            case 7:
                RankListFragment.RankDetailDialog.dispatchItemSelected((RankListFragment.RankDetailDialog) target, adapter, view, position);
                return;
            case 10:
                HotChannelFragment.onItemClick((HotChannelFragment) target, adapter, view, position);
                return;
            case 12:
                ConcreteContentActivity.callOnPhotoItemChildClick((ConcreteContentActivity) target, adapter, view, position);
                return;
            case 15:
                SelectionFragment2.dispatchSelectItem((SelectionFragment2) target, adapter, view, position);
                return;
            case 16:
                SelectionFragment.onItemClick((SelectionFragment) target, adapter, view, position);
                return;
            case 17:
                ChatListFragment.handleItemClick((ChatListFragment) target, adapter, view, position);
                return;
            case 26:
                RoomSelectDialogFragment.onItemClickStatic((RoomSelectDialogFragment) target, adapter, view, position);
                return;
            case 27:
                CallSettingDialog.dispatchItemClick((CallSettingDialog) target, adapter, view, position);
                return;
            default:
                PrizeDialog.invokeSelectPrize((PrizeDialog) target, adapter, view, position);
                return;
        }
    }

    /**
     * Overload for profile results that carry a success flag. The extra argument is forwarded as
     * an untyped Object, so its meaning depends on the handler chosen.
     */
    @Override
    public void onResult(boolean success, UserProfile2 profile, Object extra) {
        // Only kinds 5, 6 and 7 are explicit. Every other kind, including 0, expects a
        // BirthdayDialog target.
        switch (kind) {
            case 5:
                ChatStateManager.onUserResult((ChatStateManager) target, success, profile, extra);
                return;
            case 6:
                InviteDialog.onUserInfoCallback((InviteDialog) target, success, profile, extra);
                return;
            case 7:
                CallRequestDialog.onCallInfoCallbackListener((CallRequestDialog) target, success, profile, extra);
                return;
            default:
                BirthdayDialog.onProfileLoaded((BirthdayDialog) target, success, profile, extra);
                return;
        }
    }

    /**
     * Kind 0 goes to CpRemindViewModel. Every other kind, negatives included, expects a
     * PreviewFragment target.
     */
    @Override
    public void onProfile(UserProfile2 userProfile) {
        switch (kind) {
            case 0:
                CpRemindViewModel.handleCpRemind((CpRemindViewModel) target, userProfile);
                return;
            default:
                PreviewFragment.onTimeLimitChanged((PreviewFragment) target, userProfile);
        }
    }

    /**
     * Ignores kind, so every instance that receives this callback must hold a FeedListFragment.
     */
    @Override
    public void onResponse(int code, Object message, int type, Object data) {
        // The message is cast to String, so a non-String message throws ClassCastException. A
        // null message passes the cast.
        FeedListFragment.forwardViewedIdsSent((FeedListFragment) target, code, (String) message, type, data);
    }

    /**
     * The raw list is passed on as is, so each handler receives the caller's List reference.
     */
    @Override
    public void onUrisPicked(List items) {
        // Kinds 0, 1, 2 and 5 select a specific screen. Any other kind expects a
        // LiveRoomSettingsFragment.
        switch (kind) {
            case 0:
                JavaUtilArraysParallelSortHelpersFJFloatMergerView.onFilesSelected((JavaUtilArraysParallelSortHelpersFJFloatMergerView) target, items);
                return;
            case 1:
                CLBaseLayerProtocolActivity.applySelectedFiles((CLBaseLayerProtocolActivity) target,  items);
                return;
            case 2:
                CMEmoticonModelActivity.deliverPickedFiles((CMEmoticonModelActivity) target,  items);
                return;
            case 5:
                AvatarFragment.handleFiles((AvatarFragment) target,  items);
                return;
            default:
                LiveRoomSettingsFragment.onCoverSelected((LiveRoomSettingsFragment) target,  items);
        }

    }

    @Override
    public void onDataChanged(int code, long value, int first, int second, String text) {
        // Every kind expects a MeFragment.
        MeFragment.accessShowWalletStatus((MeFragment) target, code, value, first, second, text);

    }

    /**
     * Ignores kind, so any instance that gets this callback must hold a MemberSelectDialog. The
     * flag is forwarded unchanged.
     */
    @Override
    public void onResult(boolean b) {
        MemberSelectDialog.handleSendResult((MemberSelectDialog) target, b);
    }

    /**
     * Not marked as an override. Kind 10 goes to the BlankAlertViewActivity handler. Any other
     * kind, including 0, expects a CLBaseLayerProtocolActivity target.
     */
    public void onAction() {
        switch (kind) {
            case 10:
                BlankAlertViewActivity.accessOpenPhotoPicker((BlankAlertViewActivity) target);
                return;
            default:
                CLBaseLayerProtocolActivity.startStoragePermissionRequest((CLBaseLayerProtocolActivity) target);
        }

    }

    /**
     * Kind 0 calls the second-switch handler and kind 1 the first-switch handler, both on a
     * ChatMessageAdapter.SwitchHolder. Any other kind expects a CPUserCardItem.AloTabView.
     */
    @Override
    public void onComplete() {
        switch (kind) {
            case 0:
                ChatMessageAdapter.SwitchHolder.onSecondSwitchToggled((ChatMessageAdapter.SwitchHolder) target);
                return;
            case 1:
                ChatMessageAdapter.SwitchHolder.onFirstSwitchToggled((ChatMessageAdapter.SwitchHolder) target);
                return;
            default:
                CPUserCardItem.AloTabView.refreshSelection((CPUserCardItem.AloTabView) target);
                return;
        }

    }

    /**
     * Ignores kind and treats target as a Kotlin Function1, handing it and the success result to
     * LoginJob.dispatch.
     */
    @Override
    public void onSuccess(Object obj) {
        LoginJob.dispatch((Function1) target, obj);
    }
}
