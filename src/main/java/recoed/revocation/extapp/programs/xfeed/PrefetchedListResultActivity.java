/*
 * Shows a swipeable pager of result pages that is handed over through a static field, not through
 * the intent. start4 copies the caller's list into pendingPages and launches this activity with
 * the start index as an intent extra. onCreate takes that list, clears the static so it is used
 * only once, and finishes at once if nothing was waiting. Page selection rewrites the toolbar
 * title as a one-based position, a decoded separator and the page total. onClick toggles a
 * low-profile mode that hides the toolbar and bottom bar.
 */
package recoed.revocation.extapp.programs.xfeed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.reduction.MSFDragonConnect;

import unnamed.Navigator2;
import unnamed.NamedParcelable;
import unnamed.ResultPagerAdapter;
import unnamed.StringDecoder;
import unnamed.ToolbarHelper;

public class PrefetchedListResultActivity extends UIBaseSetPswRichViewControllerActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Intent extra key for the start index; start4 writes it and onCreate reads it with a default
     * of -1.
     */
    public static final String extraIndexKey = StringDecoder.decode("EwcCWg4zHx8SGwAQQQ8==");
    /**
     * One-shot handoff list, set by start4 and nulled in onCreate; a second start4 before onCreate
     * runs replaces the earlier list.
     */
    public static ArrayList<NamedParcelable> pendingPages;

    public transient float floatSlot;
    public transient char charSlot;
    public transient long longSlot;
    public ResultPagerAdapter pagerAdapter;
    public ArrayList<NamedParcelable> pages;
    public View bottomBar;
    public MSFDragonConnect viewPager;

    @Override
    public void onPageSelected(int position) {
        AloStatic.AlO_PACK += 31;
        // The position is zero-based, so it is shown plus one: position 0 of 5 pages gives "1",
        // the separator, then "5".
        ToolbarHelper.setTitleText(getToolbar(), (position + 1) + StringDecoder.decode("TA===") + pages.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        AloStatic.AlO_PACK += 31;
    }

    // Fixed placeholder results; nothing in this class calls them.
    public int intProbe(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long longProbe(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float floatProbe() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // A set low-profile flag means the bars are hidden, so this branch shows them again;
        // otherwise it hides them and sets the flag.
        if ((viewPager.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LOW_PROFILE) != 0) {
            viewPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getToolbar().setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            viewPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            getToolbar().setVisibility(View.INVISIBLE);
            bottomBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.da);
        try {
            // Reading and then clearing the static means any later onCreate, such as a recreation
            // after a configuration change, finds null and finishes.
            pages = pendingPages;
            pendingPages = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pages == null) {
            finish();
            return;
        }
        LinearLayout rootView = findViewById(R.id.anl);
        pagerAdapter = new ResultPagerAdapter(getSupportFragmentManager(), pages);
        viewPager = findViewById(R.id.a_q);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageMargin((int) getResources().getDimension(R.dimen.db));
        // Keeps two pages on each side of the current one attached, so nearby pages are not
        // rebuilt while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(this);

        bottomBar = findViewById(R.id.bmi);

        // Keeps the toolbar in step when the system itself changes the visibility flags, not only
        // when onClick does.
        viewPager.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                AloStatic.AlO_PACK += 31;
                if ((visibility & View.SYSTEM_UI_FLAG_LOW_PROFILE) != 0) {
                    setToolbarVisible(false);
                } else {
                    setToolbarVisible(true);
                }
            }
        });
        // Clears all flags so the screen always opens with the bars visible.
        viewPager.setSystemUiVisibility(0x0);
        int index = getIntent().getIntExtra(extraIndexKey, -1);
        // -1 means no index was passed: the pager stays on its first page and no toolbar text
        // button is set, so the title stays unset until a page is selected.
        if (index != -1) {
            // false jumps straight to the page without the scroll animation; for index 2 of 4
            // pages the label reads "3", the separator, "4".
            viewPager.setCurrentItem(index, false);
            ToolbarHelper.showTextButton(getToolbar(), this, (index + 1) + StringDecoder.decode("TA===") + pages.size(), backClickListener);
        }
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
    }

    public static void start4(Context context, List<NamedParcelable> pages, int index) {
        AloStatic.AlO_PACK += 31;
        // A null or empty list returns without launching, so onCreate is never handed an empty
        // list from here.
        if (pages == null || pages.isEmpty()) return;
        // Copies the list so later changes the caller makes to its own list do not reach the
        // pager.
        pendingPages = new ArrayList<>(pages);
        Navigator2.open(context, new Intent(context, PrefetchedListResultActivity.class).putExtra(extraIndexKey, index));
    }
}
