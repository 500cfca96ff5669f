package unnamed;

import java.util.HashMap;

/**
 * Chained request-map writers. Each call puts one entry into the map and returns the next key,
 * decoded, so a caller can write a whole request in one expression, ending with map.put on the
 * last key.
 */
public final class ParamChain {
    private ParamChain() {
    }

    /** Puts value under key and returns the decoded next key. */
    public static String put(Object value, HashMap map, String key, String nextKey) {
        map.put(key, value);
        return StringDecoder.decode(nextKey);
    }

    public static String putInt(int value, HashMap map, String key, String nextKey) {
        map.put(key, value);
        return StringDecoder.decode(nextKey);
    }

    /** Puts the decoded value under key (the action path, as a rule) and returns the decoded next key. */
    public static String putString(String value, HashMap map, String key, String nextKey) {
        map.put(key, StringDecoder.decode(value));
        return StringDecoder.decode(nextKey);
    }

    /** First link of a chain: the same as putString. */
    public static String begin(String value, HashMap map, String key, String nextKey) {
        return putString(value, map, key, nextKey);
    }

    /** Puts the session token under key and returns the decoded next key. */
    public static String appendKey(HashMap map, String key, String nextKey) {
        return FormatHelper.putTokenAndGet(map, key, nextKey);
    }

    /** The same as appendKey: the token signs the request. */
    public static String signAndNext(HashMap map, String key, String nextKey) {
        return FormatHelper.putTokenAndGet(map, key, nextKey);
    }

    /** Puts the signed-in user's id under key and returns the decoded next key. */
    public static String appendLastKey(HashMap map, String key, String nextKey) {
        return FormatHelper.putUserId(map, key, nextKey);
    }
}
