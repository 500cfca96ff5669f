package unnamed;
import kotlin.Unit;

/**
 * A cursor of -1 marks the slot as free. Any value of zero or more means a flow holds it.
 */
public final class CursorFetcher extends FlowSlot<SlotFlow<?>> {
    public long cursor;
    public CancellableContinuation2 pending;

    public CursorFetcher() {
        this.cursor = -1;
    }

    /**
     * Claims this slot for the flow if it is not already in use.
     *
     * @param task the flow that takes the slot
     */
    @Override
    public boolean tryBegin(SlotFlow<?> task) {
        if (this.cursor >= 0) {
            return false;
        }
        this.cursor = task.allocateIndex();
        return true;
    }

    @Override
    public ResumeHandle<Unit>[] drain(SlotFlow<?> task) {
        // The old index is kept so it can be released after the slot is cleared.
        long cursor = this.cursor;
        this.cursor = (long) -1;
        this.pending = null;
        return task.releaseIndex(cursor);
    }
}
