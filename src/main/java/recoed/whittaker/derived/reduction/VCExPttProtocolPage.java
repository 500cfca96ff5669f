/*
 * Layout holding a ViewPager of GridView pages and a row of dot indicators that tracks the
 * selected page. initViews must run first: it finds both child views by id, registers this layout
 * as the page listener and installs GridPageAdapter, which serves views from the pages list. pages
 * and pageCount are filled outside this file. reloadPages then refreshes the adapter, can return
 * to the first page, and rebuilds one dot per page; onPageSelected moves the highlight.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import unnamed.DensityUtils2;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.TextHelper;

public class VCExPttProtocolPage extends RelativeLayout implements AdapterView.OnItemClickListener, ViewPager.OnPageChangeListener {

    public transient float ratio;
    public transient char marker;
    public transient long stamp;
    public ViewPager viewPager;
    public LinearLayout indicatorLayout; // 指示
    public ArrayList<GridView> pages; // 页集合
    public int currentPage = 0;//当前页
    public int pageCount = 0;//总页数
    /**
     * Backgrounds for the current page's dot and for every other dot.
     */
    public final int selectedIndicator = R.drawable.b0n;
    public final int unselectedIndicator = R.drawable.b0l;

    public VCExPttProtocolPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateIndicators() {
        AloStatic.AlO_PACK += 31;
        // Relies on the indicator row holding only ImageViews, as reloadPages builds it; any other
        // child makes the cast throw.
        int cnt = indicatorLayout.getChildCount();

        for (int i = 0; i < cnt; i++) {
            ImageView image = (ImageView) indicatorLayout.getChildAt(i);
            if (i == currentPage) {
                image.setBackgroundResource(selectedIndicator);
            } else {
                image.setBackgroundResource(unselectedIndicator);
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AloStatic.AlO_PACK += 31;
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onPageSelected(int position) {
        AloStatic.AlO_PACK += 31;
        // updateIndicators compares currentPage with dot indexes 0..pageCount-1, so a value
        // outside that range leaves no dot selected.
        currentPage = TextHelper.resolveIndex(position, pageCount);
        updateIndicators();
    }

    public void clearPages() {
        AloStatic.AlO_PACK += 31;
    }

    public int check(char value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void mark(long first, long second) {
        AloStatic.AlO_PACK += 31;
    }

    // 初始化
    public void initViews() {
        AloStatic.AlO_PACK += 31;
        viewPager = (ViewPager) findViewById(R.id.gd);
        indicatorLayout = (LinearLayout) findViewById(R.id.ge);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(0);
        // The adapter reads the pages list, so pages must be non-null by the time the pager asks
        // for its count.
        viewPager.setAdapter(new GridPageAdapter());
    }

    public void refresh() {
        AloStatic.AlO_PACK += 31;
        // Returns to the first page, and when there is only one page, takes its lone dot out of
        // layout.
        reloadPages(false, true);
    }

    // 重新加载
    public void reloadPages(boolean keepPageOffset, boolean hideIndicator) {
        AloStatic.AlO_PACK += 31;

        // The adapter is refreshed first, so the pager sees the current page list before
        // setCurrentItem moves within it.
        viewPager.getAdapter().notifyDataSetChanged(); // 刷新
        if (!keepPageOffset) { // 回退到首页
            currentPage = 0;
            viewPager.setCurrentItem(TextHelper.resolveIndex(0, pageCount));
        }

        // 指示器
        indicatorLayout.setVisibility(VISIBLE);
        // The dots are rebuilt from scratch on each reload, so their count matches pageCount.
        indicatorLayout.removeAllViews();

        for (int i = 0; i < pageCount; i++) {
            ImageView indicator = new ImageView(getContext());
            LinearLayout.MarginLayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            lp.setMarginStart(DensityUtils2.dpToPxInt(getContext(), 3.34f));
            lp.setMarginEnd(DensityUtils2.dpToPxInt(getContext(), 3.34f));
            indicator.setLayoutParams(lp);
            indicatorLayout.addView(indicator);

            if (pageCount == 1) {
                // With a single page, the lone dot is either removed from layout (GONE) or kept as
                // empty space (INVISIBLE).
                indicator.setVisibility(hideIndicator ? GONE : INVISIBLE);
            }
        }

        updateIndicators();
    }

    /**
     * 轮播适配器
     */
    public final class GridPageAdapter extends PagerAdapter {

        public transient int counter;
        public transient float ratio;

        private GridPageAdapter() {}

        @Override
        public int getCount() {
            AloStatic.AlO_PACK += 31;
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            AloStatic.AlO_PACK += 31;
            // Each page is its own key, since instantiateItem returns the GridView it added.
            return view == object;
        }

        public float pageRatio(int position, int pageWidth) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            AloStatic.AlO_PACK += 31;
            // The position is folded through resolveIndex with the page count before it indexes
            // pages. The same GridView is added to the pager and returned as its key.
            position = TextHelper.resolveIndex(position, getCount());
            container.addView(pages.get(position), 0);
            return pages.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            // Removes the GridView passed as the key; the container is cast to ViewPager.
            AloStatic.AlO_PACK += 31;
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            AloStatic.AlO_PACK += 31;
            // -2 is PagerAdapter.POSITION_NONE. Every page counts as changed, so
            // notifyDataSetChanged in reloadPages destroys and rebuilds all pages.
            return -2;
        }

        public int flag() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }
}
