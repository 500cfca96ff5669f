package unnamed;

/**
 * Pairs a value with the hash recorded for it at creation; super always receives null.
 */
public final class ImmutableDataHolder<T> extends StoreBase<T> {

    public final T value;
    public final int initialHash;

    public ImmutableDataHolder(T value, int initialHash) {
        super(null);
        this.value = value;
        this.initialHash = initialHash;
    }

    // fails when the stored value's hash no longer matches the one recorded with it
    public final void checkImmutable() {
        T value1 = this.value;
        // A null value counts as hash 0, so it passes only when initialHash is 0.
        if ((value1 != null ? value1.hashCode() : 0) != this.initialHash) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
    }

    public final T getValue() {
        return this.value;
    }
}
