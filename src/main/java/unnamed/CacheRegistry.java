/*
 * Holds one process-wide CacheMap, created by ChannelFactoryKt.createCacheMap when the class is
 * initialized, and returns it from getCache.
 */
package unnamed;

public final class CacheRegistry {

    public static final CacheMap getCache() {
        return cache;
    }

	public static final CacheMap<CacheKey<Object>, CacheValue<Object>> cache;

	static{
		cache = ChannelFactoryKt.createCacheMap();
	}
}
