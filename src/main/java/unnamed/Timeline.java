/*
 * Holds a timestamp read from Vector2.clock at creation, which setTimestamp can replace later,
 * along with a list of TransitionState items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Timeline {
	public long timestamp;
	public final ArrayList<TransitionState> items;

	public Timeline() {
		this.timestamp = Vector2.clock.now();
		items = new ArrayList<>();
	}

	public final long getTimestamp() {
		return timestamp;
	}

	/**
	 * Returns the backing list itself, so anything the caller adds or removes changes this
	 * timeline.
	 */
	public final List<TransitionState> getItems() {
		return items;
	}

	public final void setTimestamp(long j) {
		this.timestamp = j;
	}
}
