/*
 * Creates CacheStore instances: an EmptyCacheStore when there is no context, or a
 * ContextCacheStore built from an Android Context.
 */
package unnamed;

import android.content.Context;

public final class Factories {
    public static CacheStore createDefault() {
        return new EmptyCacheStore();
    }

    public static CacheStore createWithContext(Context context) {
        return new ContextCacheStore(context);
    }
}
