package unnamed;

/** A cached value's key, when it was stored (seconds) and how long it stays fresh (seconds). */
public class CacheEntry2 {
    public String key;
    public long timestamp;
    public long maxAge;

    public String getKey() {
        return key;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getMaxAge() {
        return maxAge;
    }
}
