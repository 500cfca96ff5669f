/*
 * Scores a QR module matrix by the mask penalty rules and tells whether a module is affected under
 * each of the eight mask patterns. Every rule reads ByteMatrix's backing array, treating 1 as
 * dark, and multiplies its count by a fixed weight. calculateScore adds only the run rule over
 * rows and columns; the block, finder and balance scores are separate public methods a caller adds
 * itself.
 */
package unnamed;

public final class QrMaskPenalty {

    /**
     * Weights: 3 for a five-module run plus 1 per extra module, 3 per 2x2 block, 40 per
     * finder-like pattern, 10 per 5% of imbalance.
     */
    private static final int PENALTY_RUNS = 3;
    private static final int PENALTY_BLOCKS = 3;
    private static final int PENALTY_FINDERS = 40;
    private static final int PENALTY_BALANCE = 10;

    private static final int COLOR_BLACK = 1;

    /**
     * Penalty for runs of five or more same-color modules, summed over the rows
     * and the columns of the given matrix.
     */
    public static int calculateScore(ByteMatrix matrix) {
        return scoreRuns(matrix, true) + scoreRuns(matrix, false);
    }

    /** Rule 1: runs of five or more same-color modules in a row or column. */
    private static int scoreRuns(ByteMatrix matrix, boolean isHorizontal) {
        // Horizontal mode walks rows as a[y][x]; vertical mode swaps the indices to walk columns.
        int outerBound = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int innerBound = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] a = matrix.getArray();
        int result = 0;
        for (int i = 0; i < outerBound; i++) {
            // Starting at -1 makes the first module of each line open a new run when modules hold
            // 0 or 1.
            byte prev = -1;
            int numSameBitCells = 0;
            for (int j = 0; j < innerBound; j++) {
                byte val = isHorizontal ? a[i][j] : a[j][i];
                if (val == prev) {
                    numSameBitCells += 1;
                } else {
                    if (numSameBitCells >= 5) {
                        // Example: a run of 7 adds 3 + 2 = 5.
                        result += PENALTY_RUNS + (numSameBitCells - 5);
                    }
                    numSameBitCells = 1;
                    prev = val;
                }
            }
            // A run that reaches the end of the line is counted here, since no color change closes
            // it.
            if (numSameBitCells >= 5) {
                result += PENALTY_RUNS + (numSameBitCells - 5);
            }
        }
        return result;
    }

    /** Rule 2: 2x2 blocks of the same color. */
    public static int scoreBlocks(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int result = 0;
        // Windows overlap, so a solid 3x3 area holds four 2x2 blocks and scores 12.
        for (int y = 0; y < height - 1; y++) {
            byte[] arrayY = array[y];
            for (int x = 0; x < width - 1; x++) {
                byte value = arrayY[x];
                if (value == arrayY[x + 1] && value == array[y + 1][x] && value == array[y + 1][x + 1]) {
                    result++;
                }
            }
        }
        return PENALTY_BLOCKS * result;
    }

    /** Rule 3: finder-like patterns (1:1:3:1:1 with 4 modules of quiet zone). */
    public static int scoreFinderPatterns(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int result = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte[] arrayY = array[y];
                // Matches dark-light-dark-dark-dark-light-dark with four light modules before or
                // after it. x + 6 < width is tested first so the pattern reads stay in bounds. The
                // clear check clips at the edge, so a side that lies off the matrix counts as
                // light.
                if (x + 6 < width && arrayY[x] == 1 && arrayY[x + 1] == 0 && arrayY[x + 2] == 1 &&
                    arrayY[x + 3] == 1 && arrayY[x + 4] == 1 && arrayY[x + 5] == 0 && arrayY[x + 6] == 1 &&
                    (isRangeClear(arrayY, x - 4, x) || isRangeClear(arrayY, x + 7, x + 11))) {
                    result++;
                }
                // Same test down column x, bounded by y + 6 < height.
                if (y + 6 < height && array[y][x] == 1 && array[y + 1][x] == 0 && array[y + 2][x] == 1 &&
                    array[y + 3][x] == 1 && array[y + 4][x] == 1 && array[y + 5][x] == 0 && array[y + 6][x] == 1 &&
                    (isColumnRangeClear(array, x, y - 4, y) || isColumnRangeClear(array, x, y + 7, y + 11))) {
                    result++;
                }
            }
        }
        return PENALTY_FINDERS * result;
    }

    /** Rule 4: percentage of dark modules away from 50%. */
    public static int scoreBalance(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int numDarkCells = 0;
        for (int y = 0; y < height; y++) {
            byte[] arrayY = array[y];
            for (int x = 0; x < width; x++) {
                if (arrayY[x] == 1) {
                    numDarkCells++;
                }
            }
        }
        int numTotalCells = matrix.getWidth() * matrix.getHeight();
        // Counts whole 5% steps of dark share away from half, truncated: 441 modules with 250 dark
        // give |500 - 441| * 10 / 441 = 1, so 10 points.
        int fivePercentVariances = Math.abs((numDarkCells << 1) - numTotalCells) * 10 / numTotalCells;
        return fivePercentVariances * PENALTY_BALANCE;
    }

    /** Returns true when {@code (x, y)} is set under the provided mask pattern id. */
    public static boolean isMaskCondition(int maskPattern, int x, int y) {
        int intermediate;
        int temp;
        switch (maskPattern) {
            case 0:
                intermediate = (y + x) & 1;
                break;
            case 1:
                intermediate = y & 1;
                break;
            case 2:
                intermediate = x % 3;
                break;
            case 3:
                intermediate = (y + x) % 3;
                break;
            case 4:
                intermediate = (((y / 2) + (x / 3)) & 1);
                break;
            case 5:
                temp = y * x;
                // The sum is zero only when the product is even and a multiple of 3.
                intermediate = (temp & 1) + (temp % 3);
                break;
            case 6:
                temp = y * x;
                intermediate = (((temp & 1) + (temp % 3)) & 1);
                break;
            case 7:
                temp = y * x;
                intermediate = (((temp % 3) + ((y + x) & 1)) & 1);
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
        return intermediate == 0;
    }

    /**
     * Checks the half-open range from..to, clipped to the row, for dark modules; parts outside the
     * row count as light.
     */
    private static boolean isRangeClear(byte[] array, int from, int to) {
        int start = Math.max(from, 0);
        int end = Math.min(to, array.length);
        for (int x = start; x < end; x++) {
            if (array[x] == COLOR_BLACK) {
                return false;
            }
        }
        return true;
    }

    private static boolean isColumnRangeClear(byte[][] array, int x, int from, int to) {
        int start = Math.max(from, 0);
        // The end is clipped to the row count, since the loop walks down column x.
        int end = Math.min(to, array.length);
        for (int y = start; y < end; y++) {
            if (array[y][x] == COLOR_BLACK) {
                return false;
            }
        }
        return true;
    }
}
