package unnamed;

import java.util.HashMap;

import kotlin.Pair;

/** Small map helpers: a map from pairs, and the token entry of a request. */
public final class MapHelper {
    private MapHelper() {
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> build(Pair<? extends K, ? extends V>... pairs) {
        HashMap<K, V> map = new HashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /** Puts the token under key and gives back the next key. */
    public static String chainKey(HashMap params, String key, String next) {
        return FormatHelper.putTokenAndGet(params, key, next);
    }
}
