package unnamed;

public final class SurrogateUtils {
    private static final boolean checkSurrogatePair(char high, char low) {
        return Character.isHighSurrogate(high) && Character.isLowSurrogate(low);
    }

    /**
     * True only when high is a high surrogate and low is a low surrogate, in that order.
     */
    public static final boolean isSurrogatePair(char high, char low) {
        return checkSurrogatePair(high, low);
    }
}
