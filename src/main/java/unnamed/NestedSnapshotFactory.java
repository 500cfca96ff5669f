/*
 * Creates a nested wp2 snapshot for a given invalid set. It takes the next id from c94 and passes
 * along the read and write observers captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class NestedSnapshotFactory extends Lambda<wp2> implements Function1<a94, wp2> {
	@Override
	public final wp2 invoke(a94 invalid) {
		Intrinsics.checkNotNullParameter(invalid, "invalid");
		int id;
		// Reading the id and storing id + 1 under one lock gives each caller of the shared lock a
		// distinct id.
		synchronized (c94.E()) {
			id = c94.h();
			c94.r(id + 1);
		}

		return new wp2(id, invalid, this.readObserver, this.writeObserver);
	}

	public final Function1<Object, Unit> readObserver;
	public final Function1<Object, Unit> writeObserver;

	public NestedSnapshotFactory(Function1<Object, Unit> readObserver, Function1<Object, Unit> writeObserver) {
		super(1);
		this.readObserver = readObserver;
		this.writeObserver = writeObserver;
	}
}
