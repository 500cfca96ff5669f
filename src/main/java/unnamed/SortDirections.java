package unnamed;

/**
 * Holder interface that only nests the sort direction enum.
 */
public interface SortDirections {
    /** What direction we want to sort by. */
    enum SortDirection {
        /** Sort by ascending values. */
        ASCENDING,
        /** Sort by descending values. */
        DESCENDING;
    }
}
