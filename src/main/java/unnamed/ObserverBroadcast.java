/*
 * Fans a single state object out to a list of observers, calling each one in list order. invoke
 * always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ObserverBroadcast extends Lambda implements Function1 {
	public final List<Function1<Object, Unit>> observers;

	public final void broadcast(Object state) {
		// A null state fails here, before any observer runs.
		Intrinsics.checkNotNullParameter(state, "state");
		List<Function1<Object, Unit>> $this$fastForEach$iv = this.observers;
		int index$iv = 0;

		// The size is read once. Observers appended during the loop are skipped, and removing one
		// mid-loop can cause an out-of-bounds get.
		for (int size$iv = $this$fastForEach$iv.size(); index$iv < size$iv; ++index$iv) {
			Function1<Object, Unit> observer = $this$fastForEach$iv.get(index$iv);
			observer.invoke(state);
		}

	}

	@Override
	public Object invoke(Object state) {
		broadcast(state);
		// Returns Unit.INSTANCE whatever the observers do.
		return Unit.INSTANCE;
	}

	public ObserverBroadcast(List<Function1<Object, Unit>> observers) {
		super(1);
		this.observers = observers;
	}
}
