package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** Calendar helpers for the date pickers and message day grouping. */
public final class DateUtils {
    private DateUtils() {
    }

    /**
     * Number of days in the month given as "year-month" (for example "2024-2"), as text; text that
     * is not such a pair counts as 31 days.
     */
    public static String getDaysOfMonth(String yearMonth) {
        String[] parts = yearMonth == null ? new String[0] : yearMonth.trim().split("\\D+");
        if (parts.length < 2) {
            return "31";
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(Calendar.YEAR, Integer.parseInt(parts[0]));
            calendar.set(Calendar.MONTH, Integer.parseInt(parts[1]) - 1);
            return String.valueOf(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        } catch (NumberFormatException e) {
            return "31";
        }
    }

    public static String getDayCount(String yearMonth) {
        return getDaysOfMonth(yearMonth);
    }

    /** Days since the epoch in the device's time zone, as text, so that equal numbers mean the same day. */
    public static String toDayNumber(long timeMillis) {
        long local = timeMillis + TimeZone.getDefault().getOffset(timeMillis);
        return String.valueOf(local / (24L * 60 * 60 * 1000));
    }
}
