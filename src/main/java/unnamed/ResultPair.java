package unnamed;

/**
 * Two values handed back together, such as a conversion's success flag and its result.
 */
public class ResultPair<A, B> {
    public final A first;
    public final B second;

    public ResultPair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getPrimary() {
        return this.first;
    }

    public final B getSecondary() {
        return this.second;
    }
}
