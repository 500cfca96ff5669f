/*
 * Checks and normalises buffer settings for a Flow, then either fuses them into a FusibleFlow or
 * wraps the flow in a BufferedFlow; it also provides the default-argument bridge and a conflate
 * shortcut built on buffer.
 */
package unnamed;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public final class ChannelBuffers {
    public static final <T> Flow<T> buffer(Flow<? extends T> flow, int capacity, BufferOverflow overflow) {
        // -1 and -2 are the only negative capacities accepted; for example -3 throws, while 0 or
        // 64 pass this check.
        boolean invalidCapacity = capacity < 0 && capacity != -2 && capacity != -1;
        if (invalidCapacity) {
            String message = FormatHelper.concatWithInt("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ", capacity);
            throw new IllegalArgumentException(message.toString());
        }
        // Capacity -1 is accepted only with SUSPEND overflow; for example -1 with DROP_LATEST
        // throws here.
        boolean validConflation = capacity != -1 || overflow == BufferOverflow.SUSPEND;
        if (!validConflation) {
            String message = "CONFLATED capacity cannot be used with non-default onBufferOverflow";
            throw new IllegalArgumentException(message.toString());
        }
        int capacity2 = capacity;
        // Capacity -1 becomes capacity 0 with DROP_OLDEST overflow; every other capacity and
        // overflow passes through unchanged.
        if (capacity == -1) capacity2 = 0;
        BufferOverflow overflow2 = capacity == -1 ? BufferOverflow.DROP_OLDEST : overflow;
        // A FusibleFlow merges the new settings into itself, so buffering it does not add another
        // BufferedFlow layer.
        return flow instanceof FusibleFlow ?
                FusibleFlow.DefaultImpls.fuse$default((FusibleFlow) flow, null, capacity2, overflow2, 1, null)
                : new BufferedFlow<>(flow, null, capacity2, overflow2, 2, null);
    }

    /**
     * Default-argument bridge: bit 1 of defaultFlags replaces n with -2, and bit 2 replaces
     * overflow with SUSPEND. For example, flags 3 yields buffer(flow, -2, SUSPEND), while flags 0
     * uses both values as given; object is not read.
     */
    public static Flow bufferDefault(Flow flow, int n, BufferOverflow overflow, int defaultFlags, Object object) {
        return FlowKt.buffer(flow,
                (defaultFlags & 1) != 0 ? -2 : n,
                (defaultFlags & 2) != 0 ? BufferOverflow.SUSPEND : overflow);
    }

    public static final <T> Flow<T> conflate(Flow<? extends T> flow) {
        // Mask 2 leaves the overflow at its SUSPEND default, which is the only overflow that
        // capacity -1 passes the conflation check with.
        return FlowKt.buffer$default(flow,
                -1, null, 2, null);
    }
}
