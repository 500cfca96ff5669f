/*
 * Segment of a channel buffer that keeps an element and a state for each cell, side by side in one
 * atomic array. Channel code reads and updates cell states with CAS or getAndSet and stores
 * elements lazily. cleanup runs when a waiter in a cell is cancelled. It swaps the waiter's state
 * for an interrupted marker and drops the element. For a send, it also hands the lost element to
 * the channel's onUndeliveredElement handler.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment<E> extends RefCountedCleaner<ChannelSegment<E>> {
    public final SegmentChannel<E> channel;

    /**
     * Holds two entries per cell, so its length is SEGMENT_SIZE * 2. For example, with
     * SEGMENT_SIZE 4 the length is 8, and cell 3 keeps its element at index 6 and its state at
     * index 7.
     */
    public final AtomicReferenceArray slots;

    public ChannelSegment(long j, ChannelSegment<E> channelSegment, SegmentChannel<E> pointer, int i) {
        super(j, channelSegment, i);
        this.channel = pointer;
        this.slots = new AtomicReferenceArray(ChannelStates.SEGMENT_SIZE * 2);
    }

    private final void setSlotLazy(int i, Object value) {
        this.slots.lazySet(i * 2, value);
    }

    /**
     * Retries compareAndSet while the stored state still equals expect. It returns false as soon
     * as another value is seen, so true means update was written.
     */
    public final boolean casState(int index, Object expect, Object update) {
        AtomicReferenceArray atomicReferenceArray = this.slots;
        boolean result = true;
        int i = (index * 2) + 1;
        while (!atomicReferenceArray.compareAndSet(i, expect, update)) {
            if (atomicReferenceArray.get(i) != expect) {
                result = false;
                break;
            }
        }
        return result;
    }

    public final void clearSlot(int index) {
        setSlotLazy(index, null);
    }

    public final Object getAndSetState(int index, Object update) {
        return this.slots.getAndSet((index * 2) + 1, update);
    }

    public final SegmentChannel<E> getChannel() {
        SegmentChannel<E> pointer = this.channel;
        Intrinsics.checkNotNull(pointer);
        return pointer;
    }

    public final E getElement(int index) {
        return (E) this.slots.get(index * 2);
    }

    public final Object getState(int index) {
        return this.slots.get((index * 2) + 1);
    }

    /**
     * Writes the state half of the cell, at 2*index+1, with a volatile set; the element half is
     * left alone.
     */
    public final void setSlot(int index, Object value) {
        this.slots.set((index * 2) + 1, value);
    }

    @Override
    public int idleCount() {
        return ChannelStates.SEGMENT_SIZE;
    }

    @Override
    public void cleanup(int index, Throwable cause, CoroutineContext cx) {
        boolean z;
        int i = ChannelStates.SEGMENT_SIZE;
        if (index >= i) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            index -= i;
        }
        // The element is read before the loop so it can still go to the undelivered handler after
        // clearSlot has wiped it.
        E element = getElement(index);
        while (true) {
            Object state = getState(index);
            // A waiting party is replaced by the matching interrupted marker. If the CAS loses,
            // the loop rereads the state and decides again.
            if ((state instanceof Waiter) || (state instanceof BufferWaiter)) {
                if (casState(index, state, z ? ChannelStates.interruptedSend() : ChannelStates.interruptedReceive())) {
                    clearSlot(index);
                    // cleanUp gets !z, so only the receive side reports the cell to the channel
                    // through onCellCancelled.
                    cleanUp(index, !z);
                    if (z) {
                        Function1<E, Unit> handler = getChannel().onUndeliveredElement;
                        if (handler != null) {
                            UndeliveredElements.callHandler(handler, element, cx);
                        }
                    }
                    return;
                }
            } else {
                // The cell is already interrupted, so only the element is cleared, and a sender's
                // element still goes to the handler. No CAS or cleanUp call follows.
                if ((state == ChannelStates.interruptedSend()) || (state == ChannelStates.interruptedReceive())) {
                    clearSlot(index);
                    if (z) {
                        Function1<E, Unit> handler = getChannel().onUndeliveredElement;
                        if (handler != null) {
                            UndeliveredElements.callHandler(handler, element, cx);
                        }
                    }
                    return;
                }
                // Another party is resuming this cell; spin until its state settles.
                if ((state == ChannelStates.resumingByReceiver()) || (state == ChannelStates.resumingByBuffer())) {
                    continue;
                }
                // Done, poisoned and closed cells need no work, and any state not matched above
                // throws.
                if ((state == ChannelStates.doneState()) || (state == ChannelStates.POISONED)) {
                    return;
                }
                if (state == ChannelStates.closedState()) {
                    return;
                } else {
                    throw new IllegalStateException(("unexpected state: " + state).toString());
                }
            }
        }
    }

    /**
     * When z is true, it reports the cell's global index, id * SEGMENT_SIZE + i, to the channel.
     * For example, segment 3 with size 4 and cell 1 gives 13. retain() runs in both cases.
     */
    public final void cleanUp(int i, boolean z) {
        if (z) {
            SegmentChannel<E> channel = getChannel();
            long j = this.id;
            channel.onCellCancelled((j * ChannelStates.SEGMENT_SIZE) + i);
        }
        retain();
    }

    /**
     * Returns the element, then nulls its slot with a lazy write.
     */
    public final E retrieveElement(int i) {
        E element = getElement(i);
        clearSlot(i);
        return element;
    }

    public final void setElementLazy(int i, E e) {
        setSlotLazy(i, e);
    }
}
