/*
 * Declares the operations of a snapshot session built on p80. These cover setting content, running
 * a block inside another session, recording reads and writes, checking and applying invalidations
 * for value sets, and restart and disposal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Set;

public interface SnapshotSession extends p80 {
	void setContent(Function2<? super m80, ? super Integer, Unit> content);

	<R> R runWithin(SnapshotSession other, int index, Function0<? extends R> block);

	boolean hasInvalidations(Set<? extends Object> values);

	void clearPending();

	void recordRead(Object value);

	void applyChanges(Set<? extends Object> values);

	void notifyChanges();

	boolean hasPendingChanges();

	/**
	 * Each reference is an x23 pair of two co2 values.
	 */
	void prepareCopies(List<x23<co2, co2>> references);

	void recordWrite(Object value);

	/**
	 * Takes a block returning Unit. The session decides when to run it.
	 */
	void observe(Function0<Unit> block);

	void disposeState(bo2 state);

	void restart();

	boolean isDisposed();

	void dispose();
}
