/*
 * Handles the reply to the user-prizes request sent by PrizeResultDialog.PrizeDialogLauncher. A
 * non-empty item list becomes a new PrizeResultDialog that carries the items and the dismiss
 * callback. That dialog is queued when a DialogQueueManager was given and shown straight away
 * otherwise. An empty list instead reports false to the callback. A missing page, a missing item
 * list or any failure ends with no dialog and no callback. Both outcomes that act on the screen
 * also require the host to still be active.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import java.util.List;

public final class PrizeFetchCallback extends ResponseCallback<ResponseHolder<PageList<PrizeResultDialog.PrizeItem>>> {
    public final ActivityCallback host;
    public final Function1<Boolean, Unit> dismissCallback;
    /**
     * May be null; null selects the direct show on the activity's fragment manager.
     */
    public final DialogQueueManager queue;

    public PrizeFetchCallback(final ActivityCallback host, final Function1<? super Boolean, Unit> dismissCallback, final DialogQueueManager queue) {
        super();
        this.host = host;
        // Narrowing the wildcard type holds here because the callback is only ever invoked with a
        // Boolean.
        this.dismissCallback = (Function1<Boolean, Unit>) dismissCallback;
        this.queue = queue;
    }

    @Override
    public void onFailure(final int n, final String s, final int n2, final Object o) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(final int n, final ResponseHolder<PageList<PrizeResultDialog.PrizeItem>> responseHolder, final int n2, final Object o) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter((Object)responseHolder, "content");
        final ActivityCallback host = this.host;
        final FragmentActivity activity = host.getActivity();
        final PageList<PrizeResultDialog.PrizeItem> page = responseHolder.value;
        // A null page or null item list returns without calling the callback, unlike the
        // empty-list case below.
        if (page == null) {
            return;
        }
        final List<PrizeResultDialog.PrizeItem> items = page.items;
        if (items == null) {
            return;
        }
        if (!items.isEmpty()) {
            final Bundle bundle = new Bundle();
            final PrizeResultDialog prizeResultDialog = new PrizeResultDialog();
            prizeResultDialog.setArguments(bundle);
            PrizeResultDialog.setOnDismissCallback(prizeResultDialog, this.dismissCallback);
            prizeResultDialog.setPrizes(items);
            // The dialog is already built when this check runs; if the host is no longer active,
            // it is dropped unshown.
            if (host.isActive()) {
                final DialogQueueManager queue = this.queue;
                if (queue != null) {
                    queue.enqueue(new DialogQueueInfo(prizeResultDialog, new ShowDialogAction(prizeResultDialog, activity), null));
                }
                else {
                    prizeResultDialog.show(activity.getSupportFragmentManager(), StringDecoder.decode("DQoacRQfCgI=="));
                }
            }
        }
        else if (host.isActive()) {
            final Function1<Boolean, Unit> dismissCallback = this.dismissCallback;
            if (dismissCallback != null) {
                dismissCallback.invoke(false);
            }
        }
    }
}
