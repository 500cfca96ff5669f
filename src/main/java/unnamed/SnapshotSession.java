package unnamed;

import java.util.List;
import java.util.Set;

public interface SnapshotSession extends p80 {
	void setContent(sa1<? super m80, ? super Integer, zw4> content);

	<R> R runWithin(SnapshotSession other, int index, ca1<? extends R> block);

	/**
	 * This and applyChanges accept sets of any element type.
	 */
	boolean hasInvalidations(Set<? extends Object> values);

	void clearPending();

	void recordRead(Object value);

	void applyChanges(Set<? extends Object> values);

	void notifyChanges();

	boolean hasPendingChanges();

	void prepareCopies(List<x23<co2, co2>> references);

	void recordWrite(Object value);

	/**
	 * Takes a block returning zw4. The session decides when to run it.
	 */
	void observe(ca1<zw4> block);

	void disposeState(bo2 state);

	void restart();

	boolean isDisposed();

	void dispose();
}
