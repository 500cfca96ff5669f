/*
 * Mutable int holder with value equality. add adds a delta with Java int wrap-around on overflow,
 * and setCount overwrites the value. equals and hashCode use only count, so a counter's hash
 * changes whenever it is mutated.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeltaCounter {

    public int count;

    public DeltaCounter() {
        this(0, 1, null);
    }

    public final int getCount() {
        return this.count;
    }

    public final void add(int delta) {
        this.count += delta;
    }

    public final void setCount(int value) {
        this.count = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) other).count;
    }

    public int hashCode() {
        return this.count;
    }

    public String toString() {
        return "DeltaCounter(count=" + this.count + ")";
    }

    public DeltaCounter(int count) {
        this.count = count;
    }

    /**
     * Default-argument constructor: bit 0 of mask set means count was omitted. So DeltaCounter(7,
     * 1, null) starts at 0 and DeltaCounter(7, 0, null) starts at 7; the no-arg constructor calls
     * it with mask 1.
     */
    public DeltaCounter(int count, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : count);
    }
}
