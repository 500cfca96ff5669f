/*
 * Holds two immutable ints, which are read through getFirst and getSecond.
 */
package unnamed;

public final class IndexPair {
    public final int first;
    public final int second;

    public IndexPair(int first, int depth, int second) {
        super();
        this.first = first;
        this.second = second;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getFirst() {
        return this.first;
    }
}
