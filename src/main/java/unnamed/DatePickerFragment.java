/*
 * Shows a three-column year/month/day wheel dialog seeded from a date string and reports the
 * chosen date through DateSelectListener. showWithListener stores the starting text. onViewCreated
 * then binds the buttons and pickers, and parseDate splits that text into year, month and day,
 * fills each wheel and scrolls it to the current value. The year, month and day fields are shared
 * state: each wheel's listener overwrites one of them, the year and month listeners rebuild the
 * day list to fit the month length, and the confirm button reads all three to build the result.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.Calendar;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.DiscoverModule28CommentPresentViewControllerView;

public class DatePickerFragment extends BaseDialogFragment {
    /**
     * Filled by parseDate. monthItems is reused unchanged by the year listener when it resets the
     * month wheel.
     */
    private ArrayList<String> yearItems;
    private ArrayList<String> monthItems;
    /**
     * Current selection as picker labels, possibly padded. They stay null when the starting text
     * is empty, and confirm then passes the starting text through unchanged.
     */
    private String year;
    private String month;
    private String day;
    /**
     * Starting date, expected as year, month and day joined by the separator string. Confirm
     * replaces it with the rebuilt date.
     */
    private String dateText;

    private TextView cancelView;
    private TextView confirmView;

    /**
     * Assigned in showWithListener. Confirm clicks do nothing while it is null.
     */
    private DateSelectListener listener;

    public interface DateSelectListener {
        void onDateSelected(String s);
    }

    /**
     * The listener is assigned just after show(). show() only commits a fragment transaction, so
     * the view and its click handlers do not exist yet and the listener is in place before any
     * click.
     */
    public void showWithListener(String dateText, androidx.fragment.app.FragmentManager manager, DateSelectListener listener) {
        AloStatic.AlO_PACK += 31;
        this.dateText = dateText;
        show(manager, "");
        this.listener = listener;
    }

    /**
     * All three wheels must be assigned in bindViews before initPickers runs, since parseDate
     * configures them directly.
     */
    private DiscoverModule28CommentPresentViewControllerView yearPicker;
    private DiscoverModule28CommentPresentViewControllerView monthPicker;
    private DiscoverModule28CommentPresentViewControllerView dayPicker;

    @Override
    public boolean shouldDismissOnBack() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.hh, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
    }

    private void bindViews(View view) {
        AloStatic.AlO_PACK += 31;
        cancelView = (TextView) CommonUtils.bindTextAndFind(R.string.pe, (TextView) view.findViewById(R.id.bh3), view, R.id.vr);
        cancelView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.hf));
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // Cancel only dismisses; the listener is not notified.
                dismiss();
            }
        });

        confirmView = view.findViewById(R.id.vi);
        confirmView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.l6));
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (listener != null) {
                    // Padded labels are parsed as integers, so leading zeros drop: "1990", "05"
                    // and "07" become 1990, 5 and 7 joined by the separator. If any part is empty,
                    // the earlier dateText is sent as is. Confirm does not dismiss the dialog
                    // itself.
                    if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
                        dateText = Integer.parseInt(year) + StringDecoder.decode("Tg===") + Integer.parseInt(month) + StringDecoder.decode("Tg===") + Integer.parseInt(day);
                    }
                    listener.onDateSelected(dateText);
                }
            }
        });

        // All three wheels get the same pair of colours.
        yearPicker = view.findViewById(R.id.bo1);
        yearPicker.setColors(Color.parseColor(StringDecoder.decode("QFgsGFkqVw===")), Color.parseColor(StringDecoder.decode("QF0oGQBaVxZZ=")));
        monthPicker = view.findViewById(R.id.bo2);
        monthPicker.setColors(Color.parseColor(StringDecoder.decode("QFgsGFkqVw===")), Color.parseColor(StringDecoder.decode("QF0oGQBaVxZZ=")));
        dayPicker = view.findViewById(R.id.bo3);
        dayPicker.setColors(Color.parseColor(StringDecoder.decode("QFgsGFkqVw===")), Color.parseColor(StringDecoder.decode("QF0oGQBaVxZZ=")));

        // Must run last, once all three picker fields are set.
        initPickers();
    }

    private void initPickers() {
        AloStatic.AlO_PACK += 31;
        parseDate(dateText);
    }

    private void parseDate(String dateText) {
        AloStatic.AlO_PACK += 31;
        // Empty text returns before any wheel gets items, leaving year, month and day null.
        if (TextUtils.isEmpty(dateText)) return;

        yearItems = new ArrayList<>();
        monthItems = new ArrayList<>();
        // The text must split into at least three parts; with fewer, the index lookups throw.
        year = dateText.split(StringDecoder.decode("Tg==="))[0];
        month = dateText.split(StringDecoder.decode("Tg==="))[1];
        day = dateText.split(StringDecoder.decode("Tg==="))[2];

        // Years run from 100 years back up to last year, so the current year is not offered. If
        // the current year is Y, the list holds Y-100 to Y-1, 100 entries.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int firstYear = currentYear - 100;
        for (int y = firstYear; y < currentYear; y++) {
            yearItems.add(y + "");
        }

        // i is incremented inside the if-test, so the loop adds 1 to 12. Values 1 to 9 get the
        // padding prefix so their labels line up with 10 to 12.
        for (int i = 0; i < 12; ) {
            if (++i < 10) {
                monthItems.add(StringDecoder.decode("Uw===") + i);
            } else {
                monthItems.add("" + i);
            }
        }

        ArrayList<String> dayItems = new ArrayList<>();
        // Adds days 1, 2 and so on until i reaches the count DateUtils returns for the year-month
        // key, which is rebuilt on each pass. A 30-day month yields 30 entries.
        int i = 0;
        while (true) {
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendParts(builder, year, "Tg===");
            if (i >= Integer.valueOf(DateUtils.getDaysOfMonth(builder.append(month).toString()))) {
                break;
            }
            if (++i < 10) {
                dayItems.add(StringDecoder.decode("Uw===") + i);
            } else {
                dayItems.add("" + i);
            }
        }

        yearPicker.setPaddingCount(1);
        yearPicker.setItems(yearItems);
        // The index is offset from firstYear, so a year of Y-30 lands on index 70.
        yearPicker.scrollToItem(Integer.valueOf(year) - firstYear);
        yearPicker.setListener(new DiscoverModule28CommentPresentViewControllerView.PickListener() {
            @Override
            public void onItemSelected(int position, String value) {
                AloStatic.AlO_PACK += 31;
                EventTracker.track(19);
                year = value;
                // Resets the month wheel to the same list, then rebuilds the days for the new year
                // and the held month, so the month length follows the year.
                monthPicker.setItems(monthItems);

                // 重设日的日期
                ArrayList<String> dayItems = new ArrayList<>();
                for (int i = 0; i < Integer.valueOf(DateUtils.getDaysOfMonth(year + StringDecoder.decode("Tg===") + month)); ) {
                    if (++i < 10) {
                        dayItems.add(StringDecoder.decode("Uw===") + i);
                    } else {
                        dayItems.add("" + i);
                    }
                }
                dayPicker.setItems(dayItems);
                // A held day that no longer exists is clamped to the last day. Day "31" in a
                // 30-day month becomes "30" and the wheel scrolls to index 29. A day still in
                // range keeps its value, and the wheel is not scrolled.
                if (day != null && Integer.valueOf(day) > dayItems.size()) {
                    day = dayItems.get(dayItems.size() - 1);
                    dayPicker.scrollToItem(dayItems.size() - 1);
                }
            }
        });

        monthPicker.setPaddingCount(1);
        monthPicker.setItems(monthItems);
        // Month labels start at 1, so month "05" maps to index 4.
        monthPicker.scrollToItem(Integer.valueOf(month) - 1);
        monthPicker.setListener(new DiscoverModule28CommentPresentViewControllerView.PickListener() {
            public long getVersion() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onItemSelected(int position, String value) {
                AloStatic.AlO_PACK += 31;
                EventTracker.track(19);
                month = value;

                // 重设日的日期
                int days = Integer.valueOf(DateUtils.getDaysOfMonth(year + StringDecoder.decode("Tg===") + month));
                ArrayList<String> dayItems = new ArrayList<>();
                for (int i = 0; i < days; ) {
                    if (++i < 10) {
                        dayItems.add(StringDecoder.decode("Uw===") + i);
                    } else {
                        dayItems.add("" + i);
                    }
                }
                dayPicker.setItems(dayItems);
                if (day != null && Integer.valueOf(day) > days) {
                    day = dayItems.get(days - 1);
                    dayPicker.scrollToItem(days - 1);
                }
            }
        });

        dayPicker.setPaddingCount(1);
        dayPicker.setItems(dayItems);
        // The index is the day number minus one. This wheel's listener only records the picked
        // label and leaves year and month alone.
        dayPicker.scrollToItem(Integer.valueOf(day) - 1);
        dayPicker.setListener(new DiscoverModule28CommentPresentViewControllerView.PickListener() {
            @Override
            public void onItemSelected(int position, String value) {
                AloStatic.AlO_PACK += 31;
                day = value;
            }
        });
    }
}
