/*
 * Models a size specification as one of four variants. Fixed, Weighted and Relative each carry a
 * raw long, and Unspecified is a singleton with no value. Each public constructor that takes a
 * DefaultConstructorMarker just delegates to the matching private one, and callers tell the
 * variants apart by type.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Dimension {

    public static final class Fixed extends Dimension {
        /**
         * Stored exactly as given. Nothing here checks its range or sign, so its meaning depends
         * on the code that reads it.
         */
        public final long value;

        private Fixed(long value) {
            super(null);
            this.value = value;
        }

        public Fixed(long j, DefaultConstructorMarker defaultConstructorMarker) {
            this(j);
        }

        public final long getValue() {
            return this.value;
        }
    }

    public static final class Weighted extends Dimension {
        public final long value;

        private Weighted(long value) {
            super(null);
            this.value = value;
        }

        public Weighted(long j, DefaultConstructorMarker defaultConstructorMarker) {
            this(j);
        }

        public final long getValue() {
            return this.value;
        }
    }

    public static final class Unspecified extends Dimension {
        /**
         * One shared instance, so an identity comparison is enough to detect Unspecified.
         */
        public static final Unspecified INSTANCE = new Unspecified();

        private Unspecified() {
            super(null);
        }
    }

    public static final class Relative extends Dimension {
        public final long value;

        private Relative(long value) {
            super(null);
            this.value = value;
        }

        public Relative(long j, DefaultConstructorMarker defaultConstructorMarker) {
            this(j);
        }

        public final long getValue() {
            return this.value;
        }
    }

    private Dimension() {
    }

    public Dimension(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
