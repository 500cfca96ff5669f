/*
 * Reads the calendar style from the context's theme and turns it into one cell style per day and
 * year state, plus one fill paint. The constructor opens a single TypedArray, builds every
 * CalendarCellStyle and the range-fill colour from that same array, and then recycles it. All
 * fields are final and are set only here, so each instance holds a fixed snapshot of the theme as
 * it was at construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

public final class CalendarStyles {

    
   public final CalendarCellStyle dayStyle;

    public final CalendarCellStyle dayInvalidStyle;

    public final CalendarCellStyle daySelectedStyle;

    public final CalendarCellStyle dayTodayStyle;

   public final CalendarCellStyle yearStyle;

    public final CalendarCellStyle yearSelectedStyle;

    public final CalendarCellStyle yearTodayStyle;

    public final Paint fillPaint;

    public CalendarStyles(Context context) {
        // The style resource comes from the theme attribute materialCalendarStyle, which is
        // resolved through BooleanAttrs.resolveOrThrow together with MaterialCalendar's canonical
        // class name; the array is then read against the CalendarStyleables.MaterialCalendar
        // attribute set.
        final TypedArray a =
                context.obtainStyledAttributes(
                        BooleanAttrs.resolveOrThrow(
                                context, ThemeAttrs.materialCalendarStyle, com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()),
                        CalendarStyleables.MaterialCalendar);
        // When a style attribute is unset, getResourceId falls back to 0, and that 0 is passed
        // straight to CalendarCellStyle.create like any other id.
        this.dayStyle =
                CalendarCellStyle
                        .create(context, a.getResourceId(CalendarStyleables.MaterialCalendar_dayStyle, 0));
        this.dayInvalidStyle =
                CalendarCellStyle
                        .create(context, a.getResourceId(CalendarStyleables.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle =
                CalendarCellStyle
                        .create(
                                context,
                                a.getResourceId(CalendarStyleables.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle =
                CalendarCellStyle
                        .create(context, a.getResourceId(CalendarStyleables.MaterialCalendar_dayTodayStyle, 0));
        // Only this colour's default is used below, so any state-specific colours in the list
        // never reach the paint; the value must be non-null, because getDefaultColor is called on
        // it without a check.
        ColorStateList rangeFillColor =
               ColorResources.getColorStateList(
                        context,
                        a,
                        CalendarStyleables.MaterialCalendar_rangeFillColor);
        this.yearStyle =
                CalendarCellStyle
                        .create(context, a.getResourceId(CalendarStyleables.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle =
                CalendarCellStyle
                        .create(
                                context,
                                a.getResourceId(CalendarStyleables.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle =
                CalendarCellStyle
                        .create(context, a.getResourceId(CalendarStyleables.MaterialCalendar_yearTodayStyle, 0));
        // fillPaint holds one solid colour, taken from rangeFillColor's default.
        Paint paint = new Paint();
        this.fillPaint = paint;
        paint.setColor(rangeFillColor.getDefaultColor());
        // recycle must stay after every read from the array, since a TypedArray may not be used
        // once it has been returned with recycle.
        a.recycle();
    }
}
