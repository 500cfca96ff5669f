package unnamed;

import android.view.View;

import recoed.revocation.longpress.ranges.shade.AuthRecommendContactsDatasourceFragment;
import recoed.revocation.longpress.ranges.shade.BARPretreatProcessProtocolFragment;

/**
 * One object stands in for many callback types. Each callback passes its own arguments, plus the
 * stored target and argument, to a static handler. Methods that switch on kind use it to pick the
 * handler, and the others ignore it. Kinds whose handler is not part of this program or is private
 * to its class, and that no code here constructs, are left out, as are the cancel, shake, download,
 * config, wheel, product-details and worker callbacks that only library internals or such classes
 * handled.
 */
public final class ListenerDispatcher2 implements DeferredProvider.LazyListener, PartyGroupManager.Receiver, GroupConfigCallback, ProfileManager.ResultCallback, PageDialogFragment.Callback, PromptDialogFragment.ConfirmListener, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Picks the handler inside the switching callbacks. The same number can mean different things
     * in different callbacks. A kind is only meaningful for the callback it was set up for.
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
        // Kinds 0 to 3 have their own branches.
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
    public final void onResult(boolean flag, UserProfile2 profile, Object obj) {
        ShowFollowOwnCoroutine.Companion.notifyFollow((RoomConfig) this.target, (MenuViewFragment) this.argument, flag, profile, obj);
    }

    public final void argToNormal(GameListResult result) {
        GameDialogFragment.dispatchGameList((GameDialogFragment) this.target, (View) this.argument, result);
    }

    @Override
    public final void onConfirm() {
        Object argument = this.argument;
        Object target = this.target;
        // Every kind forwards to the password request.
        FeedListFragment.forwardReportConfirmed((FeedListFragment) target, (PageInfo) argument);
    }

    @Override
    public final void onProvided(DeferredValue supplier) {
        // Both stored objects must be LazyListener instances.
        DoubleCheckProvider.forwardProvided((DeferredProvider.LazyListener) this.target, (DeferredProvider.LazyListener) this.argument, supplier);
    }

    /** The game list that PartyGroupManager.loadGroupConfig hands over. */
    @Override
    public final void onConfigLoaded(GameListResult config) {
        argToNormal(config);
    }
}
