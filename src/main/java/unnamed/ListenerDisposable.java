/*
 * Links a TaskCompletionSource to the PendingRegistry that tracks it. On dispose, that source is
 * removed from the owner's listener collection, and the snapshot argument is ignored.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerDisposable implements DisposeListener {
    public final TaskCompletionSource listener;
    public final PendingRegistry owner;

    public ListenerDisposable(PendingRegistry owner, TaskCompletionSource listener) {
        this.owner = owner;
        this.listener = listener;
    }

    // Drops the listener from its owner's registry once disposed.
    @Override
    public final void onDispose(TaskSnapshot snapshot) {
        PendingRegistry.getListeners(this.owner).remove(this.listener);
    }
}
