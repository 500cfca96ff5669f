/*
 * Holds one PackedOffset, checked as non-null when constructed, and returns it from getPress.
 */
package unnamed;

public final class PressHolder implements OffsetValue {
    public final PackedOffset press;

    public PressHolder(PackedOffset press) {
        NullChecks.checkParameter(press, "press");
        this.press = press;
    }

    public final PackedOffset getPress() {
        return press;
    }
}
