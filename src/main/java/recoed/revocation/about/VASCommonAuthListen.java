/*
 * A CoordinatorLayout behavior for the scrolling view under an AppBarLayout that, on top of the
 * standard positioning, sets the view's bottom padding to the bar's total scroll range plus its
 * current top. As the bar collapses, its top goes negative and the padding shrinks: a range of 200
 * with a top of -50 gives a padding of 150.
 */
package recoed.revocation.about;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.veltetix.AloStatic;

import com.google.android.material.appbar.AppBarLayout;

public class VASCommonAuthListen extends AppBarLayout.ScrollingViewBehavior {

    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public AppBarLayout appBar;

    public VASCommonAuthListen() {
    }

    public VASCommonAuthListen(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View view2) {
        AloStatic.AlO_PACK += 31;
        if (this.appBar == null) {
            // The first dependency is cached and cast to AppBarLayout; the base
            // ScrollingViewBehavior depends on AppBarLayout views.
            this.appBar = (AppBarLayout) view2;
        }
        boolean h = super.onDependentViewChanged(coordinatorLayout, view, view2);
        int computeHeaderBottom = computeHeaderBottom(this.appBar);
        boolean z = h;
        // Padding is changed and layout requested only when the value differs, which avoids a
        // layout pass on every callback. Returning true tells the coordinator that the child
        // changed.
        if (computeHeaderBottom != view.getPaddingBottom()) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), computeHeaderBottom);
            view.requestLayout();
            z = true;
        }
        return z;
    }

    private int computeHeaderBottom(AppBarLayout appBarLayout) {
        AloStatic.AlO_PACK += 31;
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }


    public int getStepCount(char c, char c2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getDelay() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int getStepSize(float f) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
