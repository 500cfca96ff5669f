package unnamed;

/** Bounds for numbers, as Kotlin's coerce functions give them. */
public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int max(int first, int second) {
        return Math.max(first, second);
    }

    public static int coerceAtMost(int value, int maximum) {
        return Math.min(value, maximum);
    }

    public static long coerceAtMost(long value, long maximum) {
        return Math.min(value, maximum);
    }

    public static float coerceAtMost(float value, float maximum) {
        return Math.min(value, maximum);
    }

    /** The index, kept within the first size places of a trie. */
    public static int alignIndex(int index, int size) {
        return Math.min(index, size);
    }
}
