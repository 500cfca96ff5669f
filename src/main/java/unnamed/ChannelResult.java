/*
 * Result of a channel operation stored as a raw Object. Any ordinary value means success, the
 * shared ChannelResultFailed instance means failure, and a ChannelResultClosed carries the cause
 * of closure. The Companion builds these raw values and the static helpers inspect them directly.
 * A ChannelResult instance only wraps one to provide equality, hashing and text.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult<T> {
    /**
     * Single shared failure marker. Because ChannelResultClosed extends ChannelResultFailed, type
     * checks treat a closed result as failed too.
     */
    public static final ChannelResultFailed failure = new ChannelResultFailed();

    public static final Companion Companion;
    public final Object value;

    private ChannelResult(Object value) {
        this.value = value;
    }

    public static final ChannelResultFailed getFailure() {
        return failure;
    }

    public static final ChannelResult wrap(Object value) {
        return new ChannelResult<>(value);
    }

    public static <T> Object boxValue(Object value) {
        return value;
    }

    /**
     * Compares the raw value with the other wrapper's value. An argument that is not a
     * ChannelResult is never equal.
     */
    public static boolean equalsImpl(Object value, Object other) {
        if (!(other instanceof ChannelResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, ((ChannelResult) other).getValueOrThrow())) {
            return false;
        }
        return true;
    }

    /**
     * A plain failure has no cause, so only a closed value yields a Throwable, and that cause may
     * itself be null.
     */
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof ChannelResultClosed ? ((ChannelResultClosed) value).cause : null;
    }

    /**
     * Example: closed(e) gives null here, exceptionOrNull gives e and isSuccess gives false;
     * success("a") gives "a" back.
     */
    public static final Object getOrNull(Object value) {
        return value instanceof ChannelResultFailed ? null : value;
    }

    public static int hashCodeImpl(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public static final boolean isClosed(Object value) {
        return value instanceof ChannelResultClosed;
    }

    public static final boolean isSuccess(Object value) {
        return !(value instanceof ChannelResultFailed);
    }

    public static String toStringImpl(Object value) {
        // Example: success("a") prints Value(a), closed(e) prints Closed(e), and plain failure
        // prints Value(Failed).
        return value instanceof ChannelResultClosed ? value.toString() : "Value(" + value + ")";
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.value, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    public final Object getValueOrThrow() {
        return this.value;
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }

    static {
        Companion companion = new Companion((DefaultConstructorMarker) null);
        Companion = companion;
    }

    public static class ChannelResultFailed {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    public static final class ChannelResultClosed extends ChannelResultFailed {
        public final Throwable cause;

        public ChannelResultClosed(Throwable th) {
            this.cause = th;
        }

        /**
         * Two closed results are equal when their causes are equal, including when both causes are
         * null.
         */
        @Override
        public boolean equals(Object obj) {
            return (obj instanceof ChannelResultClosed) && Intrinsics.areEqual(this.cause, ((ChannelResultClosed) obj).cause);
        }

        @Override
        public int hashCode() {
            Throwable th = this.cause;
            return th != null ? th.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Closed(" + this.cause + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final <E> Object closed(Throwable cause) {
            return ChannelResult.boxValue(new ChannelResultClosed(cause));
        }

        public final <E> Object failed() {
            return ChannelResult.boxValue(ChannelResult.getFailure());
        }

        public final <E> Object success(E value) {
            return ChannelResult.boxValue(value);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
