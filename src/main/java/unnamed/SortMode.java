package unnamed;

/**
 * The order a clan member list is shown in: the primary or the secondary sort that the screen's
 * "more" popup offers.
 */
public final class SortMode {
    public static final Companion Companion = new Companion();
    private static final SortMode PRIMARY = new SortMode(0);
    private static final SortMode SECONDARY = new SortMode(1);

    private final int value;

    private SortMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public SortMode primary() {
            return PRIMARY;
        }

        public SortMode secondary() {
            return SECONDARY;
        }
    }
}
