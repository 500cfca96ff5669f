package unnamed;

/**
 * All instances compare as 0, so a stable sort keeps their input order.
 */
public final class ComparableItem implements Comparable<ComparableItem> {

    // Instances carry no state, so all of them compare as equal.
    @Override
    public int compareTo(ComparableItem other) {
        return 0;
    }
}
