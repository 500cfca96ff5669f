/*
 * Wraps a long whose text form and ordering are delegated to UnsignedMath, while equals compares
 * the raw value against another InlineLong. The static *_impl methods give the same equals, hash
 * and text behaviour on a bare long without creating a wrapper.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InlineLong implements Comparable {
    public final long value;

    static {
        new Companion(null);
    }

    private InlineLong(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return InlineLong.equals_impl(this.value, other);
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32 bits, the same formula hashCode_impl uses. Values
        // equal under equals therefore hash alike.
        return (int)(value ^ (value >>> 32));
    }

    @Override
    public String toString() {
        return UnsignedMath.toUnsignedString(this.value);
    }

    public static final long constructor_impl(long value) {
        return value;
    }

    public static boolean equals_impl(long $this, Object that) {
        // Anything that is not an InlineLong, including a boxed Long with the same value, is not
        // equal.
        if (!(that instanceof InlineLong)) {
            return false;
        }
        return $this == ((InlineLong) that).getValue();
    }

    public static int hashCode_impl(long $this) {
        return (int) ($this ^ $this >>> 32);
    }

    public static String toString_impl(long $this) {
        return UnsignedMath.toUnsignedString($this);
    }

    @Override
    public int compareTo(Object other) {
        // The cast throws ClassCastException for an argument that is not an InlineLong.
        long that = ((InlineLong) other).getValue();
        return UnsignedMath.compare(getValue(), that);
    }

    public static final InlineLong of(long l) {
        return new InlineLong(l);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
