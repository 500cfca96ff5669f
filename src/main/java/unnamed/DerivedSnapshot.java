/*
 * Read-only snapshot tied to a parent, which it notifies when it is created and when it is
 * disposed. Its read observer is its own observer followed by the parent's, or whichever of the
 * two is non-null. Every write-side hook fails: activating a nested snapshot, deactivating one and
 * modifying a state each call a failing helper and then throw. Nested snapshots taken from it are
 * attached to the same parent, not to this snapshot.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Read-only snapshot nested in a parent snapshot; its read observer is combined with the
 * parent's read observer.
 */
public final class DerivedSnapshot extends SnapshotBase {
    public final SnapshotBase parent;
    public final Function1<Object, Unit> readObserver;

    public DerivedSnapshot(int id, IdSet invalid, Function1<Object, Unit> readObserver,
                           SnapshotBase parent) {
        super(id, invalid, null);
        Intrinsics.checkNotNullParameter(invalid, "invalid");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;
        // Registration happens in the constructor, so each instance must later be disposed for the
        // parent to see it deactivated.
        parent.onNestedActivated(this);
        Function1<Object, Unit> parentObserver = parent.getReadObserver();
        // For example, own observer A and parent observer P give a chain that calls A and then P;
        // if only one is non-null that one is used, and if both are null the result is null.
        this.readObserver = readObserver != null
                ? parentObserver != null
                ? new ChainedObserver(readObserver, parentObserver)
                : readObserver
                : parentObserver;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public void onObjectsInitialized() {

    }

    @Override
    public Function1<Object, Unit> getReadObserver() {
        return readObserver;
    }

    @Override
    public Function1<Object, Unit> getWriteObserver() {
        return null;
    }

    @Override
    public void onNestedActivated(SnapshotBase snapshot) {
        throwOnRegister(snapshot);
    }

    @Override
    public void onNestedDeactivated(SnapshotBase snapshot) {
        throwOnApply(snapshot);
    }

    @Override
    public void onStateModified(TrackedState state) {
        throwOnRead(state);
    }

    /**
     * Declared to return Void but never returns normally, because the helper call is followed by
     * an unconditional throw.
     */
    public Void throwOnRegister(SnapshotBase snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Sentinels.fail();
        throw new UnreachableException();
    }

    public Void throwOnApply(SnapshotBase snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Sentinels.fail();
        throw new UnreachableException();
    }

    public Void throwOnRead(TrackedState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        SnapshotChecks.readOnlyError();
        throw new UnreachableException();
    }

    @Override
    public DerivedSnapshot takeNestedSnapshot(Function1<Object, Unit> readObserver) {
        Function1<Object, Unit> merged = readObserver != null
                ? this.readObserver != null
                ? new ChainedObserver(readObserver, this.readObserver)
                : readObserver
                : this.readObserver;
        // The new snapshot reuses this id and invalid set and is attached to parent, not to this
        // snapshot.
        return new DerivedSnapshot(getId(), getInvalid(), merged, parent);
    }

    @Override
    public void dispose() {
        // The disposed check turns repeat calls into no-ops, so the parent is notified once.
        if (!isDisposed()) {
            // An id equal to the parent's is not released here.
            if (getId() != parent.getId()) releaseId();
            parent.onNestedDeactivated(this);
            super.dispose();
        }
    }
}
