/*
 * A fixed-capacity LIFO stack of reusable objects. acquire pops the most recently released item or
 * returns null when the pool is empty. release pushes an item and returns false when the pool is
 * full. releaseAll pushes the first releaseCount entries of an array and drops any that do not
 * fit. size counts the filled slots at the front of items, and releasing the same instance twice
 * stores it twice.
 */
package unnamed;

public final class SimplePool<T> implements ObjectPool<T> {
    public final Object[] items;
    public int size;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
    }

    @Override
    public T acquire() {
        int poolSize = this.size;
        if (poolSize > 0) {
            int i = poolSize - 1;
            Object obj = this.items[i];
            Object itemCopy = obj;
            // Clearing the slot removes the pool's reference, so the handed-out object is held
            // only by the caller.
            this.items[i] = null;
            this.size = poolSize - 1;
            return (T) itemCopy;
        }
        return null;
    }

    @Override
    public boolean release(T instance) {
        int poolSize = this.size;
        Object[] objArr = this.items;
        if (poolSize < objArr.length) {
            objArr[poolSize] = instance;
            this.size = poolSize + 1;
            return true;
        }
        return false;
    }

    @Override
    public void releaseAll(T[] instances, int releaseCount) {
        // Caps the count at the array length. For example, a count of 10 with a 4-element array
        // releases 4, and a count of zero or less releases nothing.
        if (releaseCount > instances.length) {
            releaseCount = instances.length;
        }
        for (int releaseIndex = 0; releaseIndex < releaseCount; releaseIndex += 1) {
            T instance = instances[releaseIndex];
            int poolSize = this.size;
            Object[] objArr = this.items;
            if (poolSize < objArr.length) {
                objArr[poolSize] = instance;
                this.size = poolSize + 1;
            }
        }
    }
}
