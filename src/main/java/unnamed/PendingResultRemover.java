/*
 * Status listener that, when a pending call completes, removes its BasePendingResult from the
 * owning PendingRegistry's pending collection, so completed calls stop being tracked.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingCall.StatusListener {
    public final PendingRegistry owner;
    public final BasePendingResult pending;

    public PendingResultRemover(PendingRegistry owner, BasePendingResult pending) {
        this.owner = owner;
        this.pending = pending;
    }

    @Override
    public final void onComplete(Status status) {
        PendingRegistry.getPending(this.owner).remove(this.pending);
    }
}
