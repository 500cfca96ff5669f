/*
 * Decides whether a cached entry is stale, using the clock of a lazily created process-wide
 * instance, and offers two small string checks. isStale always reports an empty key as stale.
 * Otherwise an entry counts as stale from one hour before its timestamp plus max age, measured in
 * seconds.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class CacheExpiryManager {
    public static final Pattern PATTERN = Pattern.compile("");
    public static final long EXPIRY_BUFFER_SECONDS = TimeUnit.HOURS.toSeconds(1L);
    public static CacheExpiryManager instance;
    public final ClockSource clock;

    private CacheExpiryManager(ClockSource clock) {
        this.clock = clock;
    }

    public long currentTimeMillis() {
        return this.clock.currentTimeMillis();
    }

    public long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(this.currentTimeMillis());
    }

    /**
     * Math.random() is below 1, so the truncated result is 0 to 999.
     */
    public long randomJitter() {
        return (long)(Math.random() * 1000.0);
    }

    public boolean isStale(CacheEntry2 entry) {
        if(TextUtils.isEmpty(entry.getKey())) {
            return true;
        }
        long maxAge = entry.getMaxAge();
        long timestamp = entry.getTimestamp();
        // Example: timestamp 1000 and maxAge 3600 expire at 4600; with the clock at 1001 s, 4600 <
        // 1001 + 3600, so the entry is already stale.
        return timestamp + maxAge < this.currentTimeSeconds() + CacheExpiryManager.EXPIRY_BUFFER_SECONDS;
    }

    public static CacheExpiryManager getDefaultInstance() {
        return CacheExpiryManager.getInstance(SystemClock2.getInstance());
    }

    /**
     * Only the first call's clock is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static CacheExpiryManager getInstance(ClockSource clock) {
        if(CacheExpiryManager.instance == null) {
            CacheExpiryManager.instance = new CacheExpiryManager(clock);
        }
        return CacheExpiryManager.instance;
    }

    /**
     * matches() requires the whole string to fit the pattern, not just part of it.
     */
    public static boolean matchesPattern(String s) {
        return CacheExpiryManager.PATTERN.matcher(s).matches();
    }

    public static boolean hasColonSeparator(String s) {
        return s.contains(":");
    }
}
