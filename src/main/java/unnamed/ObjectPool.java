/*
 * Fixed-capacity stack of reusable objects. acquire pops the most recently released object, or
 * returns null when the pool is empty. release pushes an object when there is room and returns
 * false when the pool is full. An object already held, compared by identity, cannot be released
 * again.
 */
package unnamed;

public final class ObjectPool<T> {
    public final Object[] items;

    public int size;

    public ObjectPool(int maxPoolSize) {
        boolean bool = (maxPoolSize > 0);
        if (!bool) {
            String str = "The max pool size must be > 0";
            throw new IllegalArgumentException(str.toString());
        }

        this.items = new Object[maxPoolSize];
    }

    private final boolean contains(T object) {
        boolean bool = false;

        // Linear scan over the occupied slots only, comparing with identity (==) rather than
        // equals.
        for (int i = 0, n = this.size; i < n; i++) {
            if (this.items[i] == object) {
                bool = true;
                break;
            }
        }
        return bool;
    }

    public T acquire() {
        T t;

        boolean bool = (this.size > 0);
        if (bool) {
            int i = this.size - 1;

            Object[] items = this.items;
            t = (T) items[i];
            // Clearing the slot means the pool no longer references an object it has handed out.
            items[i] = null;
            this.size = i;
        } else {
            t = null;
        }
        return t;
    }

    public boolean release(T object) {
        boolean bool;
        if (!!contains(object)) {
            String str = "Already in the pool!";
            throw new IllegalStateException(str.toString());
        }
        int i = this.size;
        Object[] items = this.items;
        // With capacity 2 holding a and b, releasing c returns false and c is not kept.
        bool = (i < items.length);
        if (bool) {
            items[i] = object;
            this.size = i + 1;
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }
}
