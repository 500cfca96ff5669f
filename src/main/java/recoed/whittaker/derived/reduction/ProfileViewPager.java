package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a step-by-step form: onProgressChanged moves it to the given step.
 */
public class ProfileViewPager extends ViewPager {
    public ProfileViewPager(Context context) {
        super(context);
    }

    public ProfileViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onProgressChanged(int step) {
        setCurrentItem(step);
    }
}
