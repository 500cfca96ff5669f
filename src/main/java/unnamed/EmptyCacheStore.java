/*
 * No-op CacheStore: every lookup misses with null, and writes and release are ignored.
 */
package unnamed;

public final class EmptyCacheStore implements CacheStore {
    @Override
    public CacheEntry get(String key) {
        return null;
    }

    @Override
    public void put(String key, CacheEntry value) {
    }

    @Override
    public void release() {
    }
}
