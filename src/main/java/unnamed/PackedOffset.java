/*
 * Immutable holder for one long, exposed through getPacked; the public constructor taking a
 * DefaultConstructorMarker only forwards to the private one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class PackedOffset implements OffsetValue {

    public final long packed;

    private PackedOffset(long unpacked) {
        this.packed = unpacked;
    }

    public PackedOffset(long value, DefaultConstructorMarker defaultConstructorMarker) {
        this(value);
    }

    public final long getPacked() {
        return this.packed;
    }
}
