/*
 * A TabLayout that spaces its tabs and reshapes its selection indicator from styled attributes,
 * and links itself to a ViewPager2. The three-argument constructor reads tab margins, indicator
 * width, start and end insets and an indicator offset from RatioStyleable.tab_layout, and addTab
 * applies those margins to each new tab view. setSelectedTabIndicator puts the incoming drawable
 * inside the inner SelectDrawable and gives that wrapper to the superclass. At draw time the
 * wrapper narrows or insets the real drawable according to the indicator gravity. setupWithPager
 * and setupWithTitles each replace any current TabLayoutMediator with a newly attached one.
 */
package recoed.revocation.about;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import cn.veltetix.AloStatic;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.RatioStyleable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListTabConfig;

public final class EPreviewController extends TabLayout {
    /**
     * The mediator currently linking this layout to a pager, or null until a setup method runs; it
     * is kept so that the next setup call can detach it first.
     */
    public TabLayoutMediator mediator;
    /**
     * Created on the first setSelectedTabIndicator call and reused after that, so every indicator
     * passed in is drawn through this one wrapper.
     */
    public SelectDrawable selectDrawable;
    /**
     * Tab margins in pixels, fixed at construction; each falls back to the shared margin attribute
     * at index 5, and then to 0.
     */
    public final int tabMarginBottom;
    public final int tabMarginEnd;
    public final int tabMarginStart;
    public final int tabMarginTop;
    /**
     * Vertical indicator adjustment in pixels: a positive value moves the indicator up for gravity
     * 0, and for gravities 1 and 3 it raises only the bottom edge.
     */
    public int indicatorOffset;
    /**
     * The indicator is centred at this width only when it is at least 1 and less than the tab
     * bounds width; otherwise the start and end insets are used.
     */
    public int indicatorWidth;
    public int indicatorEndInset;
    public int indicatorStartInset;

    /**
     * Public wrapper that passes its arguments unchanged to applyTabTitle.
     */
    public static void bindTabTitle(List<? extends CharSequence> list, TabLayout.Tab tab, int i) {
        applyTabTitle(list, tab, i);
    }

    /**
     * Takes the title at position modulo the list size, so positions past the end wrap around:
     * with titles a, b, c, position 4 gets b. An empty list leaves the tab text unchanged and also
     * avoids a modulo by zero.
     */
    private static final void applyTabTitle(List<? extends CharSequence> list, TabLayout.Tab tab, int position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(list, "$titles");
        Intrinsics.checkNotNullParameter(tab, "tab");
        if (list.size() > 0) {
            tab.setText(list.get(position % list.size()));
        }
    }

    /** Wraps the tab indicator and insets it according to the indicator gravity and the configured sizes. */
    public final class SelectDrawable extends GradientDrawable {
        /**
         * The drawable actually painted; it starts as an empty GradientDrawable, and setDrawable
         * may replace it with null, in which case draw paints nothing.
         */
        public Drawable drawable = new GradientDrawable();

        public final void setDrawable(Drawable drawable) {
            AloStatic.AlO_PACK += 31;
            this.drawable = drawable;
        }

        /**
         * Recomputes the wrapped drawable's bounds from this wrapper's bounds on each draw, then
         * draws it. When the width or height of the wrapper is 0 or less, the bounds step is
         * skipped and the wrapped drawable draws with whatever bounds it already had.
         */
        @Override
        public void draw(Canvas canvas) {
            int i;
            int i_0;
            int right;
            int bottom;
            int top;
            int left;
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            Drawable drawable = this.drawable;
            if (drawable != null) {
                Rect bounds = getBounds();
                Intrinsics.checkNotNullExpressionValue(bounds, "this@SelectDrawable.bounds");
                int width = bounds.width();
                int height = bounds.height();
                if (width > 0 && height > 0) {
                    top = bounds.top;
                    bottom = bounds.bottom;
                    left = bounds.left;
                    right = bounds.right;
                    int gravity = EPreviewController.this.getTabIndicatorGravity();
                    // Gravity 0: horizontal fitting, then the whole indicator shifts up by
                    // indicatorOffset when that value is positive.
                    if (gravity == 0) {
                        i = EPreviewController.this.getIndicatorWidth();
                        // Centring splits the excess evenly: bounds 100 wide with width 40 give
                        // left += 30 and right -= 30. Integer division drops the odd pixel, so
                        // bounds 101 wide leave an indicator 41 wide.
                        if (1 <= i && i < width) {
                            left += (width - EPreviewController.this.getIndicatorWidth()) / 2;
                            right -= (width - EPreviewController.this.getIndicatorWidth()) / 2;
                        } else {
                            // Without a usable width, insets apply: in RTL the start inset is
                            // added to the left and the end inset taken from the right, and in LTR
                            // the two are swapped.
                            if (EPreviewController.this.isLayoutRtl()) {
                                left += EPreviewController.this.getIndicatorStartInset();
                                i_0 = EPreviewController.this.getIndicatorEndInset();
                            } else {
                                left += EPreviewController.this.getIndicatorEndInset();
                                i_0 = EPreviewController.this.getIndicatorStartInset();
                            }
                            right -= i_0;
                        }
                        i = EPreviewController.this.getIndicatorOffset();
                        if (i > 0) {
                            top -= EPreviewController.this.getIndicatorOffset();
                            bottom -= EPreviewController.this.getIndicatorOffset();
                        }
                    } else if (gravity == 2) {
                        i = EPreviewController.this.getIndicatorWidth();
                        if (1 <= i && i < width) {
                            left += (width - EPreviewController.this.getIndicatorWidth()) / 2;
                            right -= (width - EPreviewController.this.getIndicatorWidth()) / 2;
                        } else {
                            if (EPreviewController.this.isLayoutRtl()) {
                                left += EPreviewController.this.getIndicatorStartInset();
                                i_0 = EPreviewController.this.getIndicatorEndInset();
                            } else {
                                left += EPreviewController.this.getIndicatorEndInset();
                                i_0 = EPreviewController.this.getIndicatorStartInset();
                            }
                            right -= i_0;
                        }
                        if (EPreviewController.this.getIndicatorTopOffset() > 0) {
                            top += EPreviewController.this.getIndicatorTopOffset();
                            bottom += EPreviewController.this.getIndicatorTopOffset();
                        }
                    } else if (gravity == 1 || gravity == 3) {
                        i = EPreviewController.this.getIndicatorWidth();
                        if (1 <= i && i < width) {
                            left += (width - EPreviewController.this.getIndicatorWidth()) / 2;
                            right -= (width - EPreviewController.this.getIndicatorWidth()) / 2;
                        } else {
                            if (EPreviewController.this.isLayoutRtl()) {
                                left += EPreviewController.this.getIndicatorStartInset();
                                i_0 = EPreviewController.this.getIndicatorEndInset();
                            } else {
                                left += EPreviewController.this.getIndicatorEndInset();
                                i_0 = EPreviewController.this.getIndicatorStartInset();
                            }
                            right -= i_0;
                        }
                        top -= EPreviewController.this.getIndicatorTopOffset();
                        bottom -= EPreviewController.this.getIndicatorOffset();
                    }
                    // Gravity values other than 0 to 3 arrive here with the wrapper's bounds
                    // unchanged, so the wrapped drawable simply matches the wrapper.
                    drawable.setBounds(left, top, right, bottom);
                }
                drawable.draw(canvas);
            }
        }
    }

    /**
     * Sizes the wrapper from the incoming drawable before storing it. The height is the intrinsic
     * height when positive, otherwise the current bounds height. The width is indicatorWidth when
     * positive, otherwise the matching intrinsic or bounds width. If neither height is positive,
     * or the drawable is null, the wrapper keeps its earlier size.
     */
    @Override
    public void setSelectedTabIndicator(Drawable drawable) {
        AloStatic.AlO_PACK += 31;
        if (this.selectDrawable == null) {
            this.selectDrawable = new SelectDrawable();
        }
        if (drawable == null) {
        } else {
            if (drawable.getIntrinsicHeight() > 0) {
                SelectDrawable selectdrawable = this.selectDrawable;
                if (selectdrawable == null) {
                } else {
                    int width;

                    // Example: with indicatorWidth 0, a drawable with a 24 by 4 intrinsic size
                    // gives a 24 by 4 wrapper; with indicatorWidth 40 it gives 40 by 4.
                    width = indicatorWidth;
                    if (width <= 0) {
                        width = drawable.getIntrinsicWidth();
                    }
                    selectdrawable.setSize(width, drawable.getIntrinsicHeight());
                }
            } else if (drawable.getBounds().height() > 0) {
                SelectDrawable selectdrawable = this.selectDrawable;
                if (selectdrawable == null) {
                } else {
                    int width;

                    width = indicatorWidth;
                    if (width <= 0) {
                        width = drawable.getBounds().width();
                    }
                    selectdrawable.setSize(width, drawable.getBounds().height());
                }
            } else {
            }
        }
        SelectDrawable selectdrawable = this.selectDrawable;
        if (selectdrawable != null) {
            selectdrawable.setDrawable(drawable);
        }
        // The superclass always receives the wrapper, never the raw drawable, so gravity and inset
        // handling happens in SelectDrawable.draw.
        super.setSelectedTabIndicator(this.selectDrawable);
    }

    /**
     * The margins are applied after the superclass has added the tab and created its view; tab
     * views whose layout params do not support margins are left unchanged.
     */
    @Override
    public void addTab(TabLayout.Tab tab, int i, boolean z) {
        ViewGroup.MarginLayoutParams layoutParams;
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(tab, "tab");
        super.addTab(tab, i, z);
        ViewGroup.LayoutParams layoutParams2 = tab.view.getLayoutParams();
        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
            layoutParams = (ViewGroup.MarginLayoutParams)layoutParams2;
        } else {
            layoutParams = null;
        }
        if (layoutParams == null) {
        } else {
            layoutParams.setMarginStart(this.tabMarginStart);
            layoutParams.setMarginEnd(this.tabMarginEnd);
            layoutParams.topMargin = this.tabMarginTop;
            layoutParams.bottomMargin = this.tabMarginBottom;
        }
    }

    public final void setupWithPager(ViewPager2 viewpager, TabLayoutMediator.TabConfigurationStrategy config) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(viewpager, "viewPager");
        Intrinsics.checkNotNullParameter(config, "config");
        TabLayoutMediator mediator = this.mediator;
        // Only one mediator is kept. The previous one is detached before the new one is stored
        // and attached.
        if (mediator != null) {
            mediator.detach();
        }
        TabLayoutMediator newMediator = new TabLayoutMediator(this, viewpager, config);
        this.mediator = newMediator;
        newMediator.attach();
    }

    /**
     * Follows the same detach, store and attach order as setupWithPager, but the tabs are
     * configured by a ListTabConfig built from the title list.
     */
    public final void setupWithTitles(ViewPager2 viewpager, List<? extends CharSequence> list) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(viewpager, "viewPager");
        Intrinsics.checkNotNullParameter(list, "titles");
        TabLayoutMediator mediator = this.mediator;
        if (mediator != null) {
            mediator.detach();
        }
        TabLayoutMediator newMediator = new TabLayoutMediator(this, viewpager, new ListTabConfig(list));
        this.mediator = newMediator;
        newMediator.attach();
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
    }

    /**
     * Returns 0, so every adjustment in SelectDrawable.draw that uses this value adds or subtracts
     * nothing.
     */
    public final int getIndicatorTopOffset() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    public final int getIndicatorOffset() {
        AloStatic.AlO_PACK += 31;
        return this.indicatorOffset;
    }

    public final int getIndicatorStartInset() {
        AloStatic.AlO_PACK += 31;
        return this.indicatorStartInset;
    }

    public final int getIndicatorEndInset() {
        AloStatic.AlO_PACK += 31;
        return this.indicatorEndInset;
    }

    public final int getIndicatorWidth() {
        AloStatic.AlO_PACK += 31;
        return this.indicatorWidth;
    }

    public final boolean isLayoutRtl() {
        AloStatic.AlO_PACK += 31;
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Only stores the value; no invalidate is requested, so the change shows at the next indicator
     * draw.
     */
    public final void setIndicatorOffset(int n) {
        AloStatic.AlO_PACK += 31;
        this.indicatorOffset = n;
    }

    /** Insets the indicator by the same margin at its start and its end. */
    public final void setIndicatorMargin(int margin) {
        AloStatic.AlO_PACK += 31;
        this.indicatorStartInset = margin;
        this.indicatorEndInset = margin;
    }

    /**
     * Only stores the value; the wrapper's size set in setSelectedTabIndicator is not updated
     * until that method runs again.
     */
    public final void setIndicatorWidth(int width) {
        AloStatic.AlO_PACK += 31;
        this.indicatorWidth = width;
    }

    public EPreviewController(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        // Bit 2 of the mask replaces the attributes with null, and bit 4 replaces the style with
        // 0. The DefaultConstructorMarker argument is ignored. The two-argument constructor passes 4, which
        // keeps the attributes and uses style 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public EPreviewController(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Attribute indices map as follows: 5 is the shared default margin; 8, 7, 6 and 9 are the
     * start, end, bottom and top margins; 4 is the indicator width; 2 and 1 are the end and start
     * insets; 0 is the offset. Width and offset default to the fields' current values.
     */
    public EPreviewController(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        int dimensionPixelSize;
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, RatioStyleable.tab_layout, i, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "getContext().obtainStyle\u2026 defStyleInt, 0\n        )");
        dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(5, 0);
        this.tabMarginStart = obtainStyledAttributes.getDimensionPixelSize(8, dimensionPixelSize);
        this.tabMarginEnd = obtainStyledAttributes.getDimensionPixelSize(7, dimensionPixelSize);
        this.tabMarginBottom = obtainStyledAttributes.getDimensionPixelSize(6, dimensionPixelSize);
        this.tabMarginTop = obtainStyledAttributes.getDimensionPixelSize(9, dimensionPixelSize);
        this.indicatorWidth = obtainStyledAttributes.getDimensionPixelSize(4, this.indicatorWidth);
        this.indicatorEndInset = obtainStyledAttributes.getDimensionPixelSize(2, 0);
        this.indicatorStartInset = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        this.indicatorOffset = obtainStyledAttributes.getDimensionPixelSize(0, this.indicatorOffset);
        // The TypedArray is recycled after the last read and must not be used afterwards.
        obtainStyledAttributes.recycle();
    }
}
