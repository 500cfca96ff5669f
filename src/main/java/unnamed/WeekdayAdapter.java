/*
 * Supplies the day-of-week column headers for a calendar grid, one TextView per day, starting at a
 * chosen first day. Positions become Calendar day numbers through toCalendarDay. getView writes
 * each day into the one shared Calendar to read its localized label and a long name for
 * accessibility.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class WeekdayAdapter extends BaseAdapter {
    /**
     * Narrow labels need API 26, where Calendar.NARROW_FORMAT works with getDisplayName. Older
     * devices fall back to short names.
     */
    public static final int DAY_LABEL_STYLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Calendar.NARROW_FORMAT : Calendar.SHORT;

    public final Calendar calendar = CalendarUtil.getCalendar();
    /**
     * Number of columns: the calendar's largest DAY_OF_WEEK value, which is 7 for a Gregorian
     * calendar.
     */
    public final int dayCount = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    public final int firstDayOffset;

    public WeekdayAdapter() {
        this.firstDayOffset = calendar.getFirstDayOfWeek();
    }

    public WeekdayAdapter(int firstDayOffset) {
        this.firstDayOffset = firstDayOffset;
    }

    @Override
    public int getCount() {
        return dayCount;
    }

    @Override
    public Integer getItem(int position) {
        // Positions past the last column return null instead of a wrapped day.
        if (position >= dayCount) {
            return null;
        }
        return toCalendarDay(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        if (convertView == null) {
            view = (TextView) LayoutInflater.from(parent.getContext()).inflate(com.google.android.material.R.layout.mtrl_calendar_day_of_week, parent, false);
        }

        int day = toCalendarDay(position);
        Calendar calendar = this.calendar;
        // Reuses the adapter's single Calendar by setting its day field, so no Calendar is created
        // for each cell.
        calendar.set(Calendar.DAY_OF_WEEK, day);
        Locale locale = view.getResources().getConfiguration().locale;
        view.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, DAY_LABEL_STYLE, locale));
        view.setContentDescription(
                String.format(
                        parent.getContext().getString(com.google.android.material.R.string.mtrl_picker_day_of_week_column_header),
                        calendar.getDisplayName(
                                Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));

        return view;
    }

    // Maps a column position to a Calendar day-of-week, wrapping past the last day
    private int toCalendarDay(int position) {
        int day = position + firstDayOffset;
        // For example, with firstDayOffset 2 and dayCount 7, position 6 gives 8, which wraps to 1
        // (Calendar.SUNDAY).
        return (day > dayCount) ? day - dayCount : day;
    }

}
