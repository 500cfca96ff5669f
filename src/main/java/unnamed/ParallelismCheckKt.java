/*
 * Rejects parallelism below 1 with IllegalArgumentException naming the bad value, such as 0 or -3.
 */
package unnamed;

public final class ParallelismCheckKt {
    public static final void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException(FormatHelper.concatWithInt("Expected positive parallelism level, but got ", parallelism).toString());
        }
    }
}
