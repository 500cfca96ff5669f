package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;

import java.io.File;
import java.util.Date;
import java.util.Map;

import recoed.revocation.about.tranlsate.SnsCapaSmartalbumAimodelDownloadFailView;
import recoed.revocation.longpress.ranges.shade.AuthRecommendContactsDatasourceFragment;
import recoed.revocation.longpress.ranges.shade.BARPretreatProcessProtocolFragment;
import recoed.revocation.longpress.ranges.shade.Community18MenuViewControllerFragment;
import recoed.revocation.longpress.ranges.shade.GifSearchHistoryBaseUGAdapterViewControllerFragment;
import recoed.revocation.withscript.sniffer.interpretable.EuDic34EUKnowledgeNoMoreCommentFooterViewActivity;
import recoed.whittaker.derived.radian.MBoxCancelblackRequestActivity;

/**
 * One object stands in for many callback types. Each callback passes its own arguments, plus the
 * stored target and argument, to a static handler. Methods that switch on kind use it to pick the
 * handler, and the others ignore it.
 */
public final class ListenerDispatcher2 implements CancelSignal.OnCancelListener, ViewIndexingTrigger.OnShakeListener, FileDownloadTask.Callback, ConfigCallback.Handler, DeferredProvider.LazyListener, SuspendTask, PartyGroupManager.Receiver, ProfileManager.ResultCallback, SnsCapaSmartalbumAimodelDownloadFailView.OnItemSelectedListener, ProductDetailsResponseListener, PageDialogFragment.Callback, PromptDialogFragment.ConfirmListener, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Picks the handler inside the switching callbacks. The same number means different things in
     * different callbacks: 6 to 9 appear in both item-click and config handling. A kind is only
     * meaningful for the callback it was set up for.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * target and argument must have the runtime types that the chosen branch casts them to. A
     * mismatch only shows up as a ClassCastException when the callback fires, not here.
     */
    public ListenerDispatcher2(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Kinds 0 to 9 have their own branches.
        switch (kind) {
            case 0:
                ActionListFragment.dispatchItemChildClick((ActionListFragment) target, (RingViewModel) argument, adapter, view, position);
                break;
            case 1:
                ProgressDialogFragment.dispatchItemClick((BaseRecyclerAdapter) target, (ProgressDialogFragment) argument, adapter, view, position);
                break;
            case 2:
                AuthRecommendContactsDatasourceFragment.onAdapterItemClick((AuthRecommendContactsDatasourceFragment) target, (ChannelAdapter) argument, adapter, view, position);
                break;
            case 3:
                BARPretreatProcessProtocolFragment.onItemClick((BARPretreatProcessProtocolFragment) target, (AvatarAdapter) argument, adapter, view, position);
                break;
            case 4:
                Community18MenuViewControllerFragment.onItemClick((Community18MenuViewControllerFragment) target, (WorldSnakeAdapter) argument, adapter, view, position);
                break;
            case 5:
                GifSearchHistoryBaseUGAdapterViewControllerFragment.onItemClick((GifSearchHistoryBaseUGAdapterViewControllerFragment) target, (AvatarAdapter) argument, adapter, view, position);
                break;
            case 6:
                ChooserDialogFragment.onChooserItemClick((ChooserAdapter) target, (ChooserDialogFragment) argument, adapter, view, position);
                break;
            case 7:
                PickerDialog.onPickerItemClick((PickerDialog) target, (ProfileTagViewModel) argument, adapter, view, position);
                break;
            case 8:
                EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.onChatItemClick((FeedAdapter) target, (EuDic34EUKnowledgeNoMoreCommentFooterViewActivity) argument, adapter, view, position);
                break;
            case 9:
                MBoxCancelblackRequestActivity.onItemClick((MBoxCancelblackRequestActivity.ProductAdapter) target, (MBoxCancelblackRequestActivity) argument, adapter, view, position);
                break;
            // Every other kind lands here, including kinds meant for other callbacks. A wrong kind
            // is therefore dispatched here and normally fails on the cast.
            default:
                MemberSelectDialog.handleItemChildClick((MemberSelectDialog.MemberAdapter) target, (MemberSelectDialog) argument, adapter, view, position);
                break;
        }
    }

    /**
     * Ignores kind and always routes to the follow notification.
     */
    @Override
    public final void onResult(boolean flag, UserProfile2 userprofile2, Object obj) {
        ShowFollowOwnCoroutine.notifyFollow((RoomConfig) this.target, (MenuViewFragment) this.argument, flag, userprofile2, obj);
    }

    public final void argToNormal(GameListResult result) {
        GameDialogFragment.bindGameListStatic((GameDialogFragment) this.target, (View) this.argument, result);
    }

    /**
     * Ignores kind.
     */
    @Override
    public final void onCancel() {
        androidx.fragment.app.c.B((Animator) this.target, (androidx.fragment.app.s.c) this.argument);
    }

    @Override
    public final void onComplete(File file) {
        Object target = this.target;
        Model model = (Model) this.argument;
        ((ModelManager.TaskHandler.Companion) null).b((ModelManager.TaskHandler) target, model, file);
    }

    @Override
    public final void onItemSelected(SnsCapaSmartalbumAimodelDownloadFailView view, int i) {
        CountryDataObserver.onCountryPicked((LocationPickerFragment) this.target, (EmoticonData) this.argument, view, i);
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingresult, QueryProductDetailsResult queryproductdetailsresult) {
        int kind = this.kind;
        Object argument = this.argument;
        // The target is cast before the switch, so it must be a ProductDetailsCallback for every
        // kind.
        ProductDetailsCallback callback = (ProductDetailsCallback) this.target;
        // Only kind 14 reaches the subscription handler. Every other kind goes to the billing
        // handler.
        switch (kind) {
            case 14:
                SubscriptionManager.onProductDetailsResult(callback, (SubscriptionManager) argument, billingresult, queryproductdetailsresult);
                break;
            default:
                BillingManager.onProductDetailsResponseAccess(callback, (BillingManager) argument, billingresult, queryproductdetailsresult);
                break;
        }
    }

    @Override
    public final void onShake() {
        CodelessManager.b((FetchedAppSettings) this.target, (String) this.argument);
    }

    /**
     * Returns whatever the chosen handler returns.
     */
    @Override
    public final Object handle(ConfigRequest request) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 6:
                return MessageIntentProcessor.onIntentTask((Context) target, (Intent) argument, request);
            case 7:
                return com.google.firebase.messaging.e.a((com.google.firebase.messaging.e) target, (String) argument, request);
            case 8:
                return com.google.firebase.remoteconfig.internal.c.d((com.google.firebase.remoteconfig.internal.c) target, (Date) argument, request);
            case 9:
                return com.google.firebase.remoteconfig.internal.c.e((com.google.firebase.remoteconfig.internal.c) target, (Map) argument, request);
            // Any kind other than 6 to 9 expects the stored argument to be a ConfigRequest, passed
            // along with the incoming request.
            default:
                return com.google.firebase.remoteconfig.internal.e.a((com.google.firebase.remoteconfig.internal.e) target, (ConfigRequest) argument, request);
        }
    }

    @Override
    public final void onConfirm() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Only kind 16 goes to the gift confirmation. Every other kind forwards to the password
        // request.
        switch (kind) {
            case 16:
                BaseChatViewControllerGiftProxyFragment.onConfirmClicked((BaseChatViewControllerGiftProxyFragment) target, (GameStats) argument);
                break;
            default:
                FeedListFragment.forwardRequestPassword((FeedListFragment) target, (PageInfo) argument);
                break;
        }
    }

    @Override
    public final void onReady(DeferredValue supplier) {
        // Both stored objects must be LazyListener instances.
        DoubleCheckProvider.provideBoth((DeferredProvider.LazyListener) this.target, (DeferredProvider.LazyListener) this.argument, supplier);
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        Object argument = this.argument;
        // The worker is cast before the switch. Kind 3 expects an Iterable argument, and every
        // other kind expects a Map.
        FetchWorker worker = (FetchWorker) this.target;
        switch (kind) {
            case 3:
                return FetchWorker.processItems(worker, (Iterable) argument);
            default:
                return FetchWorker.processEntries(worker, (Map) argument);
        }
    }
}
