/*
 * Tests whether a 4x4 float matrix, read from the first 16 entries as row * 4 + column, is exactly
 * the identity: 1 on the diagonal and 0 elsewhere.
 */
package unnamed;

public final class MatrixUtilsKt {
    public static final boolean isIdentity(float[] $this$isIdentity) {
        int rowIdx;
        for(rowIdx = 0; rowIdx < 4; ++rowIdx) {
            for(int colIdx = 0; colIdx < 4; ++colIdx) {
                float expected;
                if (rowIdx == colIdx) {
                    expected = 1.0F;
                } else {
                    expected = 0.0F;
                }

                // The comparison is exact, so 0.9999F fails while -0.0F passes as zero.
                if ($this$isIdentity[rowIdx * 4 + colIdx] != expected) {
                    return false;
                }
            }
        }

        return true;
    }
}
