package unnamed;

import java.util.List;

public final class ObserverBroadcast extends nz1 implements ea1 {
	public final List<ea1<Object, zw4>> observers;

	public final void broadcast(Object state) {
		us1.h(state, "state");
		List<ea1<Object, zw4>> $this$fastForEach$iv = this.observers;
		int index$iv = 0;

		// Size is read once. Observers run in list order, and an exception from one skips the
		// rest.
		for (int size$iv = $this$fastForEach$iv.size(); index$iv < size$iv; ++index$iv) {
			ea1<Object, zw4> observer = $this$fastForEach$iv.get(index$iv);
			observer.invoke(state);
		}

	}

	@Override
	public Object invoke(Object state) {
		broadcast(state);
		// Returns zw4.a whatever the observers do.
		return zw4.a;
	}

	public ObserverBroadcast(List<ea1<Object, zw4>> observers) {
		super(1);
		this.observers = observers;
	}
}
