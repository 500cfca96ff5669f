/*
 * Publishes a fixed table of ten int offsets on a BaseTable subclass.
 */
package unnamed;

public final class IndexTable extends BaseTable {
    public static final int[] OFFSETS = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
