/*
 * Drives a two-tab header kept in step with a ViewPager. After inflation, bindViews finds both tab
 * labels, the indicator bar and the pager, sets the tab texts and registers this view for tab
 * clicks and page changes. A tab click restyles the tabs and moves the pager, while a swipe
 * reaches the same selectTab through onPageSelected, so both paths share one styling routine.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.CommonUtils;
import unnamed.StringDecoder;

public class OMViewabilityTrackerLayout extends RelativeLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {
    public transient long stamp;
    public transient int counter;
    public transient float ratio;
    public TextView firstTab;
    public View     indicatorBar;
    public TextView secondTab;
    public ViewPager pager;

    public OMViewabilityTrackerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Needs the inflated children, so it runs from onFinishInflate; it ends by styling tab 0 to
     * match the pager's first page before any event arrives.
     */
    private void bindViews() {
        AloStatic.AlO_PACK += 31;
        this.indicatorBar = findViewById(R.id.bmh);
        this.firstTab = (TextView) findViewById(R.id.baf);
        this.firstTab.setText(Profile24XYPHProfileServiceRouter.getString(R.string.tt));
        this.firstTab.setOnClickListener(this);
        this.secondTab = (TextView) findViewById(R.id.bh8);
        this.secondTab.setText(Profile24XYPHProfileServiceRouter.getString(R.string.tw));
        this.secondTab.setOnClickListener(this);
        this.pager = (ViewPager) findViewById(R.id.bmx);
        this.pager.addOnPageChangeListener(this);
        selectTab(0);
    }

    /**
     * Position 0 styles the first tab as selected; any other position, not only 1, takes the
     * second-tab branch. The null check on indicatorBar makes calls before bindViews do nothing.
     */
    private void selectTab(int i) {
        AloStatic.AlO_PACK += 31;
        if (this.indicatorBar != null) {
            if (i == 0) {
                CommonUtils.setTextColorFromString("QCkoGCRVVg===", this.firstTab);
                CommonUtils.setTextColorFromString("QFoOGwNaWA===", this.secondTab);
                this.firstTab.setSelected(true);
                this.secondTab.setSelected(false);
                this.indicatorBar.setBackgroundColor(Color.parseColor(StringDecoder.decode("QFspaCRaKklY=")));
                return;
            }
            CommonUtils.setTextColorFromString("QFoOGwNaWA===", this.firstTab);
            CommonUtils.setTextColorFromString("QFtebFgqKQ===", this.secondTab);
            this.firstTab.setSelected(false);
            this.secondTab.setSelected(true);
            this.indicatorBar.setBackgroundColor(Color.parseColor(StringDecoder.decode("QCxYa1EqKQ===")));
        }
    }

    @Override
    public void onPageSelected(int position) {
        AloStatic.AlO_PACK += 31;
        selectTab(position);
    }

    public int getTabCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setTabStyle(int style) {
        AloStatic.AlO_PACK += 31;
    }

    public int measureTab(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        int id = view.getId();
        // selectTab runs first so the header changes at once; a page change caused by
        // setCurrentItem then calls selectTab again with the same position, which only reapplies
        // the same style. Other view ids are ignored.
        if (id == R.id.baf) {
            selectTab(0);
            this.pager.setCurrentItem(0);
        } else if (id == R.id.bh8) {
            selectTab(1);
            this.pager.setCurrentItem(1);
        }
    }

    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        // super runs first so the children declared in XML exist when bindViews looks them up.
        super.onFinishInflate();
        bindViews();
    }

    @Override
    public void onPageScrollStateChanged(int value) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        AloStatic.AlO_PACK += 31;
    }

    public OMViewabilityTrackerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
