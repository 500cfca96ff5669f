/*
 * Creates a read-only un3 snapshot for a given invalid set. It takes the next id from c94 and
 * keeps only the read observer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class ReadOnlySnapshotFactory extends Lambda<un3> implements Function1<a94, un3> {
	@Override
	public final un3 invoke(a94 invalid) {
		Intrinsics.checkNotNullParameter(invalid, "invalid");
		int id;
		// The same lock and id step as the nested factory, so ids from both factories do not
		// collide.
		synchronized (c94.E()) {
			id = c94.h();
			c94.r(id + 1);
		}

		return new un3(id, invalid, this.readObserver);
	}

	public final Function1<Object, Unit> readObserver;

	public ReadOnlySnapshotFactory(Function1<Object, Unit> readObserver) {
		super(1);
		this.readObserver = readObserver;
	}
}
