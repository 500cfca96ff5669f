/*
 * A global snapshot (wp2) that cannot be applied or written to directly. A throws, and l and m
 * throw ky1 after calling u94.b(). Nested and read-only children are built through c94.u with
 * factories that take fresh ids. The constructor derives the write-side observer from the
 * observers registered in c94.g(). d runs p and the observer lookup reads the list; both hold the
 * lock object c94.E().
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GlobalWriteBlockedSnapshot extends wp2 {

	@Override
	public y84 A() {
		// Reaching this point means a caller tried to apply the global snapshot like a child
		// snapshot.
		throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot".toString());
	}

	public Void rejectWrite(x84 snapshot) {
		Intrinsics.checkNotNullParameter(snapshot, "snapshot");
		u94.b();
		throw new ky1();
	}

	public Void rejectApply(x84 snapshot) {
		Intrinsics.checkNotNullParameter(snapshot, "snapshot");
		u94.b();
		throw new ky1();
	}

	@Override
	public wp2 N(Function1<Object, Unit> readObserver, Function1<Object, Unit> writeObserver) {
		// The cast relies on NestedSnapshotFactory producing a wp2.
		return (wp2) c94.u(new NestedSnapshotFactory(readObserver, writeObserver));
	}

	@Override
	public x84 v(Function1<Object, Unit> readObserver) {
		return c94.u(new ReadOnlySnapshotFactory(readObserver));
	}

	@Override
	public void d() {
		synchronized (c94.E()) {
			p();
		}
	}

	@Override
	public void l(x84 snapshot) {
		rejectWrite(snapshot);
	}

	@Override
	public void m(x84 snapshot) {
		rejectApply(snapshot);
	}

	@Override
	public void n() {
		c94.b();
	}

	/**
	 * Merges the registered observers into a single observer, or returns null when there are none.
	 */
	private static Function1 createObserver(a94 invalid) {
		Intrinsics.checkNotNullParameter(invalid, "invalid");
		// Uses the same lock as d and the id-allocating factories, so the observer list is read
		// consistently with them.
		synchronized (c94.E()) {
			List observers;
			if (!c94.g().isEmpty()) {
				observers = m30.C0(c94.g());
			} else {
				observers = null;
			}
			if (observers != null) {
				// When m30.t0 gives no single observer, an ObserverBroadcast fans each call out to
				// every observer in the list.
				Function1 observer = (Function1) m30.t0(observers);
				if (observer == null) {
					observer = new ObserverBroadcast(observers);
				}
				return observer;
			}
			return null;
		}
	}

	public GlobalWriteBlockedSnapshot(int id, a94 invalid) {
		// createObserver runs before the super constructor, so the observer is fixed at
		// construction; the read observer is null.
		super(id, invalid, null, createObserver(invalid));
	}
}
