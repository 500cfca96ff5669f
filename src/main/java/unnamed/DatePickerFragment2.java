/*
 * Shows three scrolling lists for year, month and day, seeds them from defaultDate and keeps
 * defaultDate and the submit view's tag in step with what the user picks. onCreateView inflates
 * the layout, and onActivityCreated then binds the views. bindViews must find the three pickers
 * before initDate calls populateDate, which splits the date into the year, month and day fields,
 * builds the item lists and installs one listener per picker. The year and month listeners rebuild
 * the day list when the month length changes, and each listener reaches the fragment's fields
 * through the static accessors.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.Calendar;

import recoed.whittaker.derived.reduction.DiscoverModule28CommentPresentViewControllerView;

/**
 * Every method declared here, including the three pick callbacks, first adds 31 to
 * AloStatic.AlO_PACK.
 */
public class DatePickerFragment2 extends PresenterFragment {

    public transient int state;
    public transient float scale;

    /**
     * The current parts of the date. populateDate splits them from defaultDate, and the pick
     * listeners later replace each with the item string its picker reports.
     */
    public String year;
    public String month;
    public String day;

    public DiscoverModule28CommentPresentViewControllerView yearPicker;
    public DiscoverModule28CommentPresentViewControllerView monthPicker;
    public DiscoverModule28CommentPresentViewControllerView dayPicker;

    /**
     * Item lists for the year and month pickers, which populateDate replaces on each call. The day
     * list is local to populateDate and is later rebuilt by the listeners.
     */
    public ArrayList<String> years;
    public ArrayList<String> months;

    /**
     * Year, month and day joined by one separator, so populateDate needs at least three parts
     * after splitting on it. It starts as a decoded constant and is rebuilt from the three fields
     * on every pick.
     */
    public String defaultDate = StringDecoder.decode("UV9dHExdQkE==");

    public ImageView submitView;
    /**
     * Set only through newInstance. bindViews attaches it to the submit view, which is passed to
     * it on click and carries defaultDate as its tag.
     */
    public View.OnClickListener clickListener;

    /**
     * Static accessors through which the anonymous pick listeners read and write this fragment's
     * fields; each setter returns the value it stored.
     */
    public static String getDefaultDate(DatePickerFragment2 fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.defaultDate;
    }

    public static String setDefaultDate(DatePickerFragment2 fragment, String defaultDate) {
        AloStatic.AlO_PACK += 31;
        fragment.defaultDate = defaultDate;
        return defaultDate;
    }

    public static String getMonth(DatePickerFragment2 fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.month;
    }

    public static String setMonth(DatePickerFragment2 fragment, String month) {
        AloStatic.AlO_PACK += 31;
        fragment.month = month;
        return month;
    }

    public static String getDay(DatePickerFragment2 fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.day;
    }

    public static String setDay(DatePickerFragment2 fragment, String day) {
        AloStatic.AlO_PACK += 31;
        fragment.day = day;
        return day;
    }

    public static ImageView getSubmitView(DatePickerFragment2 fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.submitView;
    }

    public static String getYear(DatePickerFragment2 fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.year;
    }

    public static String setYear(DatePickerFragment2 fragment, String year) {
        AloStatic.AlO_PACK += 31;
        fragment.year = year;
        return year;
    }

    /**
     * Stores the click listener before any view exists so bindViews can attach it later; a
     * fragment built with the bare constructor keeps clickListener null.
     */
    public static DatePickerFragment2 newInstance(View.OnClickListener clickListener) {
        AloStatic.AlO_PACK += 31;
        DatePickerFragment2 datePickerFragment = new DatePickerFragment2();
        datePickerFragment.setClickListener(clickListener);
        return datePickerFragment;
    }

    private void setClickListener(View.OnClickListener clickListener) {
        AloStatic.AlO_PACK += 31;
        this.clickListener = clickListener;
    }

    public long getTimestamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float getScale(float value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onActivityCreated(savedInstanceState);
        // getView() returns the layout from onCreateView, so binding happens only after inflation,
        // and the tracking call follows the binding.
        bindViews(getView());
        EventTracker.track(822);
    }

    private void bindViews(View view) {
        AloStatic.AlO_PACK += 31;

        final LinearLayout innerView = view.findViewById(R.id.a8o);
        final RelativeLayout dummyView =
                (RelativeLayout) CommonUtils.bindTextAndFind(R.string.b3d,
                        (TextView) CommonUtils.bindTextAndFind(R.string.b3c,
                                (TextView) view.findViewById(R.id.bjj), view, R.id.b6_),
                        view, R.id.aeh);

        submitView = view.findViewById(R.id.vi);
        // setOnClickListener takes clickListener's value at this moment, so newInstance must have
        // set it before the view is bound.
        submitView.setOnClickListener(clickListener);
        // This is the initial tag. After this, the pick listeners refresh it.
        submitView.setTag(defaultDate);

        yearPicker = view.findViewById(R.id.bo1);
        // All three pickers get the same two colors, and Color.parseColor throws
        // IllegalArgumentException if a decoded string is not a valid color.
        yearPicker.setColors(Color.parseColor(StringDecoder.decode("QFgsGFkqVw===")), Color.parseColor(StringDecoder.decode("QF0oGQBaVxZZ=")));
        monthPicker = view.findViewById(R.id.bo2);
        monthPicker.setColors(Color.parseColor(StringDecoder.decode("QFgsGFkqVw===")), Color.parseColor(StringDecoder.decode("QF0oGQBaVxZZ=")));
        dayPicker = view.findViewById(R.id.bo3);
        dayPicker.setColors(Color.parseColor(StringDecoder.decode("QFgsGFkqVw===")), Color.parseColor(StringDecoder.decode("QF0oGQBaVxZZ=")));

        // This call must follow the three findViewById calls, because populateDate configures the
        // pickers and would hit null fields otherwise.
        initDate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        LayoutInflater inflaterInstance = LayoutInflater.from(getActivity());
        // Inflates with the activity's inflater rather than the one passed in. attachToRoot is
        // false because the fragment manager adds the returned view to container.
        return inflaterInstance.inflate(R.layout.gp, container, false);
    }

    private void initDate() {
        AloStatic.AlO_PACK += 31;
        populateDate(defaultDate);
    }

    private void populateDate(String date) {
        AloStatic.AlO_PACK += 31;
        years = new ArrayList<>();
        months = new ArrayList<>();

        // Splitting on the decoded separator gives year, month and day at indexes 0 to 2. A date
        // with fewer than three parts throws ArrayIndexOutOfBoundsException, and the split is
        // repeated for each part.
        year = date.split(StringDecoder.decode("Tg==="))[0];
        month = date.split(StringDecoder.decode("Tg==="))[1];
        day = date.split(StringDecoder.decode("Tg==="))[2];

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Years run from baseYear up to but not including currentYear, which is 100 entries, so
        // index 0 is the year 100 before the current one.
        int baseYear = currentYear - 100;

        for (int i = baseYear; i < currentYear; i++) {
            years.add("" + i);
        }

        // i is advanced inside the body, so month takes 1 through 12. Values below 10 get the
        // decoded prefix, and the rest are plain digits.
        for (int i = 0; i < 12; ) {
            int month = ++i;
            if (month < 10) {
                months.add(StringDecoder.decode("Uw===") + month);
            } else {
                months.add("" + month);
            }
        }

        final ArrayList<String> daysList = new ArrayList<>();

        // The day count is looked up again for every entry
        for (int i = 0; ; ) {
            StringBuilder yearMonth = new StringBuilder();
            FormatHelper.appendPair(yearMonth, this.year, "Tg===");
            // month here is the field set from the split date, because the loop variable month
            // above is scoped to its own loop body. The loop stops once i reaches the day count
            // for that year and month, so the days run from 1 to that count.
            String yearMonthStr = yearMonth.append(month).toString();
            if (i >= Integer.valueOf(DateUtils.getDayCount(yearMonthStr))) {
                break;
            }
            int day = ++i;
            if (day < 10) {
                daysList.add(StringDecoder.decode("Uw===") + day);
            } else {
                daysList.add("" + day);
            }
        }

        yearPicker.setPaddingCount(1);
        yearPicker.setItems(years);
        // The year list starts at baseYear, so a stored year of baseYear + 30 scrolls the picker
        // to index 30.
        int yearOffset = Integer.valueOf(year) - baseYear;
        yearPicker.scrollToItem(yearOffset);

        yearPicker.setListener(new DiscoverModule28CommentPresentViewControllerView.PickListener() {
            @Override
            public void onItemSelected(int index, String item) {
                AloStatic.AlO_PACK += 31;
                EventTracker.track(19);

                setYear(DatePickerFragment2.this, item);
                // The picked item replaces year. defaultDate is then rebuilt from all three
                // fields, each passed through StringFormatter.toInt, and copied onto the submit
                // view's tag.
                setDefaultDate(DatePickerFragment2.this, StringFormatter.toInt(getYear(DatePickerFragment2.this)) + StringDecoder.decode("Tg===") + StringFormatter.toInt(getMonth(DatePickerFragment2.this)) + StringDecoder.decode("Tg===") + StringFormatter.toInt(getDay(DatePickerFragment2.this)));
                getSubmitView(DatePickerFragment2.this).setTag(getDefaultDate(DatePickerFragment2.this));

                // The day count depends on both year and month, so a change of year alone can
                // alter it. It is computed from the new year and the current month string.
                int dayCount = Integer.valueOf(DateUtils.getDayCount(getYear(DatePickerFragment2.this) + StringDecoder.decode("Tg===") + getMonth(DatePickerFragment2.this)));

                // The day list is rebuilt whenever the new month's length differs from the
                // list's length. When the stored day lies past the new length, e.g. day 31 after a
                // switch to a 30-day month, submit stays disabled until a day is picked again.
                if (dayCount != dayPicker.getItems().size() - 2) {
                    ArrayList<String> updatedDays = new ArrayList<>();
                    // Rebuilt days run from 1 to dayCount with the same prefix rule as
                    // populateDate. The stored day field is left unchanged, and the picker is not
                    // scrolled.
                    for (int i = 0; i < dayCount; ) {
                        int day = ++i;
                        if (day < 10) {
                            updatedDays.add(StringDecoder.decode("Uw===") + day);
                        } else {
                            updatedDays.add("" + day);
                        }
                    }
                    dayPicker.setItems(updatedDays);
                    if (StringFormatter.toInt(getDay(DatePickerFragment2.this)) > dayCount) {
                        getSubmitView(DatePickerFragment2.this).setEnabled(false);
                    }
                }
            }
        });

        monthPicker.setPaddingCount(1);
        monthPicker.setItems(months);
        monthPicker.scrollToItem(0);

        monthPicker.setListener(new DiscoverModule28CommentPresentViewControllerView.PickListener() {
            @Override
            public void onItemSelected(int index, String item) {
                AloStatic.AlO_PACK += 31;
                EventTracker.track(19);

                // Same steps as the year listener, except that the picked item is stored as month
                // instead of year.
                setMonth(DatePickerFragment2.this, item);
                setDefaultDate(DatePickerFragment2.this, StringFormatter.toInt(getYear(DatePickerFragment2.this)) + StringDecoder.decode("Tg===") + StringFormatter.toInt(getMonth(DatePickerFragment2.this)) + StringDecoder.decode("Tg===") + StringFormatter.toInt(getDay(DatePickerFragment2.this)));
                getSubmitView(DatePickerFragment2.this).setTag(getDefaultDate(DatePickerFragment2.this));

                int dayCount = Integer.valueOf(DateUtils.getDayCount(getYear(DatePickerFragment2.this) + StringDecoder.decode("Tg===") + getMonth(DatePickerFragment2.this)));

                if (dayCount != dayPicker.getItems().size() - 2) {
                    ArrayList<String> updatedDays = new ArrayList<>();
                    for (int i = 0; i < dayCount; ) {
                        int day = ++i;
                        if (day < 10) {
                            updatedDays.add(StringDecoder.decode("Uw===") + day);
                        } else {
                            updatedDays.add("" + day);
                        }
                    }
                    dayPicker.setItems(updatedDays);
                    if (StringFormatter.toInt(getDay(DatePickerFragment2.this)) > dayCount) {
                        getSubmitView(DatePickerFragment2.this).setEnabled(false);
                    }
                }
            }
        });

        dayPicker.setPaddingCount(1);
        // daysList holds the days counted for the year and month parsed from defaultDate.
        dayPicker.setItems(daysList);
        dayPicker.scrollToItem(0);

        dayPicker.setListener(new DiscoverModule28CommentPresentViewControllerView.PickListener() {
            @Override
            public void onItemSelected(int position, String day) {
                AloStatic.AlO_PACK += 31;
                // Only this listener stores the picked day, and it rebuilds defaultDate the same
                // way the other two do.
                setDay(DatePickerFragment2.this, day);
                setDefaultDate(DatePickerFragment2.this, StringFormatter.toInt(getYear(DatePickerFragment2.this)) + StringDecoder.decode("Tg===") + StringFormatter.toInt(getMonth(DatePickerFragment2.this)) + StringDecoder.decode("Tg===") + StringFormatter.toInt(getDay(DatePickerFragment2.this)));
                // Only this listener re-enables submit, so a day pick is what makes the chosen
                // date submittable.
                getSubmitView(DatePickerFragment2.this).setTag(getDefaultDate(DatePickerFragment2.this));
                getSubmitView(DatePickerFragment2.this).setEnabled(true);
            }
        });
    }
}
