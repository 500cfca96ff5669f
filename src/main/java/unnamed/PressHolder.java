/*
 * Immutable holder for one non-null packed press offset, exposed as an OffsetValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PressHolder implements OffsetValue {
    public final PackedOffset press;

    public PressHolder(PackedOffset press) {
        Intrinsics.checkNotNullParameter(press, "press");
        this.press = press;
    }

    public final PackedOffset getPress() {
        return press;
    }
}
