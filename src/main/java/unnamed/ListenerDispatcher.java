package unnamed;


import kotlin.jvm.functions.Function1;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.about.tranlsate.SnsCapaSmartalbumAimodelDownloadFailView;
import recoed.revocation.onebusplan.classic.unmute.ConcreteContentActivity;
import recoed.revocation.trafficlights.FacePanelGProPostDetailViewActivity;
import recoed.revocation.withscript.sniffer.interpretable.GIDAdditionsActivity;
import recoed.whittaker.derived.adjugate.BlankAlertViewActivity;
import recoed.whittaker.derived.adjugate.CLBaseLayerProtocolActivity;
import recoed.whittaker.derived.adjugate.CMEmoticonModelActivity;
import recoed.whittaker.derived.adjugate.JFeedsCellAudioActivity;
import recoed.whittaker.derived.adjugate.LiveBCVideoLinkAnchorViewDataSourceActivity;
import recoed.whittaker.derived.adjugate.QuestionInputPluginActivity;
import recoed.whittaker.derived.adjugate.VersionViewControllerActivity;
import recoed.whittaker.derived.adjugate.WiFiChannelCellActivity;
import recoed.whittaker.derived.radian.MBoxCancelblackRequestActivity;
import recoed.whittaker.derived.reduction.CPUserCardItem;
import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;

/**
 * Shared listener implementation; {@code kind} selects which handler on {@code target} is called.
 */
public final class ListenerDispatcher implements BaseRecyclerAdapter.OnItemClickListener, DataManager.DataListener, HttpClient.HttpCallback, ActionMenuView.OnMenuItemClickListener, ProfileManager.ResultCallback, SnsCapaSmartalbumAimodelDownloadFailView.OnItemSelectedListener, SimpleCallback, ProfileDialogFragment2.DismissListener, ProfileMenuPopup.OptionListener, PurchasesResponseListener, OnSuccessListener, VersionViewControllerActivity.ResultCallback, TabLayoutMediator.TabConfigurationStrategy, LBShakeHandsToolUtils.ResultCallback, ProfileManager.ProfileCallback, BWConnectApplicationView.CompleteListener, ValueListener {
    /**
     * Fixed at construction and read separately by each callback. The same value picks unrelated
     * handlers in different interfaces: 0 means CpBackgroundFragment in onItemClick but
     * CpRemindViewModel in onUserProfile.
     */
    public final int kind;
    /**
     * Must have the exact type that the receiving callback casts to for this kind. Otherwise the
     * cast throws ClassCastException only when the callback fires.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a mismatched target and kind pair only fails on the first
     * callback.
     */
    public ListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // Kinds 0 to 27 are routed explicitly. Any other value, negatives included, falls through
        // to the PrizeDialog default.
        switch (kind) {
            case 0:
                CpBackgroundFragment.onItemClick((CpBackgroundFragment) target, adapter, view, position);
                return;
            case 1:
                ProfileLikeListFragment.onItemChildClick((ProfileLikeListFragment) target, adapter, view, position);
                return;
            case 2:
                ItemGridFragment.onItemClick((ItemGridFragment) target, adapter, view, position);
                return;
            case 3:
                LiveMicOverlayPresenter.onSeatItemClickStatic((LiveMicOverlayPresenter) target, adapter, view, position);
                return;
            case 4:
                ItemListFragment5.onItemClick((ItemListFragment5) target, adapter, view, position);
                return;
            case 5:
                SearchSheet.dispatchItemClick((SearchSheet) target, adapter, view, position);
                return;
            case 6:
                ItemSheetDialog.onItemClick((ItemSheetDialog) target, adapter, view, position);
                return;
            case 7:
                RankListFragment.RankDetailDialog.dispatchItemSelected((RankListFragment.RankDetailDialog) target, adapter, view, position);
                return;
            case 8:
                ChatLimitDialog.onItemClick((ChatLimitDialog) target, adapter, view, position);
                return;
            case 9:
                CommunityFragment.onItemClick((CommunityFragment) target, adapter, view, position);
                return;
            case 10:
                HotChannelFragment.onItemClick((HotChannelFragment) target, adapter, view, position);
                return;
            case 11:
                ItemMenuFragment.onItemClick((ItemMenuFragment) target, adapter, view, position);
                return;
            case 12:
                ConcreteContentActivity.callOnPhotoItemChildClick((ConcreteContentActivity) target, adapter, view, position);
                return;
            case 13:
                GiftPageFragment.onItemClick((GiftPageFragment) target, adapter, view, position);
                return;
            case 14:
                ModeOwner.onItemClick((ModeOwner) target, adapter, view, position);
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
            case 18:
                ClickRouter.onItemClick((ClickRouter) target, adapter, view, position);
                return;
            case 19:
                RecordListFragment.onItemClick((RecordListFragment) target, adapter, view, position);
                return;
            case 20:
                BaseUserListAdapter.onItemClick((UserListAdapter2) target, adapter, view, position);
                return;
            case 21:
                FirstPageFragment.onItemClick((FirstPageFragment) target, adapter, view, position);
                return;
            case 22:
                EntryListFragment.onItemClick((EntryListFragment) target, adapter, view, position);
                return;
            case 23:
                SecondPageFragment.onItemClick((SecondPageFragment) target, adapter, view, position);
                return;
            case 24:
                FamilyRankFragment.handlePageItemClick((FamilyRankFragment) target, adapter, view, position);
                return;
            case 25:
                BaseChatViewControllerGiftProxyFragment.onItemClick((BaseChatViewControllerGiftProxyFragment) target, adapter, view, position);
                return;
            case 26:
                RoomSelectDialogFragment.onItemClickStatic((RoomSelectDialogFragment) target, adapter, view, position);
                return;
            case 27:
                CallSettingDialog.dispatchItemClick((CallSettingDialog) target, adapter, view, position);
                return;
            default:
                PrizeDialog.onPrizeClick((PrizeDialog) target, adapter, view, position);
                return;
        }
    }

    @Override
    public void onUserResult(boolean success, UserProfile2 profile, Object extra) {
        // Only kinds 1, 5, 6, 7 and 8 are explicit. Every other kind, including 0, expects a
        // BirthdayDialog target.
        switch (kind) {
            case 1:
                ProfileTagViewModel.publishUserInfo((ProfileTagViewModel) target, success, profile, extra);
                return;
            case 5:
                ChatStateManager.onUserResult((ChatStateManager) target, success, profile, extra);
                return;
            case 6:
                InviteDialog.onUserInfoCallback((InviteDialog) target, success, profile, extra);
                return;
            case 7:
                CallRequestDialog.onCallInfoCallbackListener((CallRequestDialog) target, success, profile, extra);
                return;
            case 8:
                GIDAdditionsActivity.dispatchResult((GIDAdditionsActivity) target, success, profile, extra);
                return;
            default:
                BirthdayDialog.onProfileLoaded((BirthdayDialog) target, success, profile, extra);
                return;
        }
    }

    @Override
    public void onUserProfile(UserProfile2 userProfile) {
        // Kind 0 expects a CpRemindViewModel. Every other kind expects a PreviewFragment.
        switch (kind) {
            case 0:
                CpRemindViewModel.handleCpRemind((CpRemindViewModel) target, userProfile);
                return;
            default:
                PreviewFragment.onTimeLimitChanged((PreviewFragment) target, userProfile);
        }
    }

    @Override
    public void onMessage(int code, Object message, int type, Object data) {
        // Both branches cast message to String, so a non-String message throws ClassCastException.
        // A null message passes the cast.
        switch (kind) {
            case 0:
                PurchaseHelper.onMessage((PurchaseHelper) target, code, (String) message, type, data);
                return;
            default:
                FeedListFragment.forwardViewedIdsSent((FeedListFragment) target, code, (String) message, type, data);
        }
    }

    @Override
    public void onItemSelected(SnsCapaSmartalbumAimodelDownloadFailView view, int index) {
        // Kind 2 routes a LocationPickerFragment target through CountryDataObserver. Any other
        // kind expects an ExternSelectFragment.
        switch (kind) {
            case 2:
                CountryDataObserver.onCityPicked((LocationPickerFragment) target, view, index);
                return;
            default:
                ExternSelectFragment.onWheelScrolled((ExternSelectFragment) target, view, index);
        }

    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        // Only kind 14 reaches PurchaseHelper, and all other kinds expect a BillingManager. The
        // raw purchases list is handed on as received.
        switch (kind) {
            case 14:
                PurchaseHelper.onPurchasesResult((PurchaseHelper) target, result, purchases);
                return;
            default:
                BillingManager.onPurchasesQueriedAccess((BillingManager) target, result, purchases);
        }

    }

    @Override
    public void onRequest(ConfigRequest request) {
        // Kind 0 expects an Intent target and kind 1 a RequestScheduler.Callback.
        switch (kind) {
            case 0:
                IntentRequestHandler.handle((Intent) target, request);
                return;
            case 1:
                RequestCallbacks.dispatch((RequestScheduler.Callback) target, request);
                return;
            default:
                ((RequestScheduler.Callback) null).onScheduled((ScheduledFuture) target, request);
        }

    }

    @Override
    public void onItemsSelected(List items) {
        // Kinds 0 to 5 select a specific screen. Any other kind expects a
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
            case 3:
                JFeedsCellAudioActivity.startQueueItems((JFeedsCellAudioActivity) target,  items);
                return;
            case 4:
                LiveBCVideoLinkAnchorViewDataSourceActivity.uploadPickedFiles((LiveBCVideoLinkAnchorViewDataSourceActivity) target,  items);
                return;
            case 5:
                AvatarFragment.handleFiles((AvatarFragment) target,  items);
                return;
            default:
                LiveRoomSettingsFragment.onCoverSelected((LiveRoomSettingsFragment) target,  items);
        }

    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Ignores kind, so every instance used as a tab strategy needs a CountrySelectFragment
        // target.
        CountrySelectFragment.bindTab((CountrySelectFragment) target, tab, position);
    }

    @Override
    public void onInfoLoaded(int code, long value, int first, int second, String text) {
        // Kinds 4, 12 and 16 are explicit, and the rest expect a MeFragment. Kind 4 passes a
        // ClothResultViewModel target to WalletInfoContinuation.
        switch (kind) {
            case 4:
                WalletInfoContinuation.onWalletLoaded((ClothResultViewModel) target, code, value, first, second, text);
                return;
            case 12:
                QuestionInputPluginActivity.onInfoLoaded((QuestionInputPluginActivity) target, code, value, first, second, text);
                return;
            case 16:
                MBoxCancelblackRequestActivity.updateCount((MBoxCancelblackRequestActivity) target, code, value, first, second, text);
                return;
            default:
                MeFragment.accessShowWalletStatus((MeFragment) target, code, value, first, second, text);
        }

    }

    @Override
    public void onResult(boolean b) {
        // Ignores kind, so the target must be a MemberSelectDialog whenever this callback is used.
        MemberSelectDialog.handleSendResult((MemberSelectDialog) target, b);
    }

    public void onAction() {
        // Kind 10 opens the photo picker on a BlankAlertViewActivity. Any other kind runs the
        // storage permission check on a CLBaseLayerProtocolActivity.
        switch (kind) {
            case 10:
                BlankAlertViewActivity.accessOpenPhotoPicker((BlankAlertViewActivity) target);
                return;
            default:
                CLBaseLayerProtocolActivity.startStoragePermissionRequest((CLBaseLayerProtocolActivity) target);
        }

    }

    public void onToggle(boolean z) {
        // Ignores kind, so the target must be a WiFiChannelCellActivity.
        WiFiChannelCellActivity.onToggle((WiFiChannelCellActivity) this.target, z);
    }

    public String transform(String str) {
        // Ignores kind, so the target must implement TextTransformer for any instance this is
        // called on.
        return ((TextTransformer) this.target).transform(str);
    }

    @Override
    public void onComplete() {
        // Kind 0 maps to the second switch and kind 1 to the first. The numbering is the reverse
        // of the names, so callers must pass the matching value.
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

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Ignores kind, and the handler's boolean is returned as the click-consumed result.
        return FacePanelGProPostDetailViewActivity.handleMenuItem((FacePanelGProPostDetailViewActivity) this.target, menuItem);
    }

    @Override
    public void onSuccess(Object obj) {
        // Ignores kind, so the target must be a Function1.
        LoginJob.dispatch((Function1) target, obj);
    }
}
