/*
 * The delegate and its cached byte form are kept in volatile fields. Readers take a lock-free fast
 * path and fall back to a synchronized re-check. setDelegate stores only the first delegate,
 * getValue3 fills the cache on first use from the delegate's payload, and replaceDelegate swaps
 * the delegate and clears the cache. equals compares delegates when both sides have one and bytes
 * when neither does.
 */
package unnamed;

/**
 * Holds a message lazily together with its cached byte form.
 */
public class LazyValue3 {
    public volatile LiteMessage delegate;
    public volatile ByteSequence cachedValue;

    static {
        // Runs once when the class is initialized, before any instance is used.
        ExtensionRegistry.getInstance();
    }

    /**
     * First setter wins: once a delegate is stored, later calls are ignored even with a different
     * message. A null argument leaves delegate null but still sets cachedValue.
     */
    public void setDelegate(LiteMessage delegate) {
        if (this.delegate != null) {
            return;
        }
        // Re-checked under the lock because another thread may have set the delegate between the
        // unlocked check and here.
        synchronized (this) {
            if (this.delegate != null) {
                return;
            }
            try {
                // never taken; keeps the catch below legal
                if (false) {
                    throw (InvalidMessageException) null;
                }
                this.delegate = delegate;
                // With cachedValue non-null, getValue3 returns EMPTY rather than the payload until
                // replaceDelegate clears it.
                this.cachedValue = ByteSequence.EMPTY;
            } catch (InvalidMessageException e) {
                this.delegate = delegate;
                this.cachedValue = ByteSequence.EMPTY;
            }
        }
    }

    /**
     * Cached bytes take priority over the delegate's own length, and 0 is returned when neither is
     * set.
     */
    public int size() {
        if (cachedValue != null) {
            return cachedValue.size(); // no need to synchronize
        } else if (delegate != null) {
            return delegate.getLength();
        } else {
            return 0;
        }
    }

    /**
     * Returns the already-stored delegate if there is one, otherwise stores the argument and
     * returns it.
     */
    public LiteMessage getOrSetDelegate(LiteMessage size) {
        setDelegate(size);
        return delegate;
    }

    /**
     * Unsynchronized; clearing the cache makes the next getValue3 compute bytes from the new
     * delegate. Returns the delegate being replaced.
     */
    public LiteMessage replaceDelegate(LiteMessage entry) {
        LiteMessage d = delegate;
        cachedValue = null;
        delegate = entry;
        return d;
    }

    public ByteSequence getValue3() {
        ByteSequence value = cachedValue;
        if (value != null) {
            return value;
        }
        synchronized (this) {
            if (cachedValue == null) {
                if (delegate == null) {
                    cachedValue = ByteSequence.EMPTY;
                } else {
                    // getPayload is called at most once per cache fill because this runs under the
                    // lock.
                    cachedValue = delegate.getPayload();
                }
                return cachedValue;
            } else {
                return cachedValue;
            }
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyValue3)) {
            return false;
        }
        LazyValue3 other = (LazyValue3) o;
        LiteMessageOrBuilder localDelegate = delegate;
        LiteMessageOrBuilder otherDelegate = other.delegate;
        if (localDelegate == null && otherDelegate == null) {
            return getValue3().equals(other.getValue3());
        } else if (localDelegate != null && otherDelegate != null) {
            return localDelegate.equals(otherDelegate);
        } else if (localDelegate != null) {
            // When only one side has a delegate, the other side gets that delegate's default
            // instance stored via getOrSetDelegate, so equals can change the other object's state.
            return localDelegate.equals(other.getOrSetDelegate(localDelegate.getDefaultInstance()));
        } else {
            return getOrSetDelegate(otherDelegate.getDefaultInstance()).equals(otherDelegate);
        }
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals in every branch above.
        return 1;
    }
}
