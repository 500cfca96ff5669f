package unnamed;

public final class StepLookup {
    // Maps a zero-based ordinal to its one-based step value, falling back to 1.
    public static final int findStep(int i) {
        for (int i2 : new int[]{1, 2, 3, 4, 5, 6}) {
            if (i2 == 0) {
                throw null;
            } else if (i2 - 1 == i) {
                return i2;
            }
        }
        // For example, input 2 returns 3. Inputs outside 0 to 5 return 1.
        return 1;
    }
}
