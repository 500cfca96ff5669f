/*
 * Accepts a ListStore, rejects null, but keeps no reference to it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class StateHolder3 {
	public StateHolder3(ListStore state) {
		Intrinsics.checkNotNullParameter(state, "state");
	}
}
