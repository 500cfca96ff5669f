package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Time text for labels: clock durations (mm:ss, HH:mm:ss), dates and date-times, and day stamps
 * (yyyyMMdd) that callers compare as integers.
 */
public final class TimeFormatter {

    private static final long DAY_MS = TimeUnit.DAYS.toMillis(1);

    private TimeFormatter() {
    }

    private static String pattern(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /** A span under a day as a clock (mm:ss); a point in time as date and time. */
    public static String format(long millis) {
        return millis >= 0 && millis < DAY_MS ? formatDuration(millis) : formatDateTime(millis);
    }

    public static String format(Context context, long millis) {
        return format(millis);
    }

    /** mm:ss, or HH:mm:ss from one hour up; negative spans count as zero. */
    public static String formatDuration(long millis) {
        long total = Math.max(0L, millis) / 1000L;
        long h = total / 3600L;
        long m = total / 60L % 60L;
        long s = total % 60L;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formatSeconds(long seconds) {
        return formatDuration(seconds * 1000L);
    }

    /** HH:mm:ss, hours always shown. */
    public static String formatCountdown(long millis) {
        long total = Math.max(0L, millis) / 1000L;
        return String.format(Locale.US, "%02d:%02d:%02d", total / 3600L, total / 60L % 60L, total % 60L);
    }

    /** yyyy-MM-dd HH:mm in the device's time zone. */
    public static String formatTime(long millis) {
        return pattern("yyyy-MM-dd HH:mm", millis);
    }

    public static String formatDateTime(long millis) {
        return formatTime(millis);
    }

    public static String formatTime(Context context, long millis) {
        return formatTime(millis);
    }

    /** yyyy-MM-dd HH:mm:ss. */
    public static String formatFull(long millis) {
        return pattern("yyyy-MM-dd HH:mm:ss", millis);
    }

    /** MM-dd HH:mm. */
    public static String formatShort(long millis) {
        return pattern("MM-dd HH:mm", millis);
    }

    /** The day as yyyyMMdd, so that two days compare as integers. */
    public static String formatDate(long millis) {
        return pattern("yyyyMMdd", millis);
    }

    public static String formatDay(long millis) {
        return formatDate(millis);
    }

    /** Whole days between the two times, in either order. */
    public static long daysBetween(long firstMillis, long secondMillis) {
        return Math.abs(secondMillis - firstMillis) / DAY_MS;
    }
}
