/*
 * Read-only snapshot that passes reads to an optional observer and refuses every write. It starts
 * with one open user. Each incrementNesting call raises openCount, and each decrementNesting call
 * lowers it, calling release when the count reaches zero. dispose removes this snapshot's own
 * count, and the isDisposed guard makes sure that happens at most once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class ReadObservingSnapshot extends BaseSnapshot {
    public final Function1<Object, Unit> readObserver;
    public int openCount;

    public ReadObservingSnapshot(int id, InvalidSet invalid, Function1<Object, Unit> readObserver) {
        Intrinsics.checkNotNullParameter(invalid, "invalid");
        super(id, invalid, null);
        this.readObserver = readObserver;
        // Counts the snapshot itself as the first open user.
        this.openCount = 1;
    }

    @Override
    public void dispose() {
        if (!isDisposed()) {
            decrementNesting(this);
            super.dispose();
        }
    }

    @Override
    public Function1<Object, Unit> getReadObserver() {
        return this.readObserver;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public Function1<Object, Unit> getWriteObserver() {
        return null;
    }

    @Override
    public void onInvalidated() {
    }

    @Override
    public void writeConflict(TrackedState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Any write is an error. onIllegalWrite runs first, and the throw that follows ends the
        // call if onIllegalWrite returns.
        SnapshotUtils.onIllegalWrite();
        throw new UnreachableStateException();
    }

    @Override
    public BaseSnapshot takeNestedSnapshot(Function1<Object, Unit> readObserver) {
        SnapshotUtils.validateOpen(this);
        // The nested snapshot shares this id and invalid set, uses its own read observer and is
        // given this snapshot.
        return new DerivedSnapshot(getId(), getInvalid(), readObserver, this);
    }

    @Override
    public void incrementNesting(BaseSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        this.openCount++;
    }

    // Releases the snapshot once the last nested user is gone
    @Override
    public void decrementNesting(BaseSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        int i = this.openCount - 1;
        this.openCount = i;
        // Example: the count starts at 1, and one incrementNesting makes it 2. Two decrements
        // bring it back to 0, and only the second one calls release.
        if (i == 0) {
            release();
        }
    }
}
