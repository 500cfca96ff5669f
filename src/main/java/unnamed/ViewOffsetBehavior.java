/*
 * CoordinatorLayout behavior that lays out its child and then adjusts a top-and-bottom offset
 * through a ViewOffsetHelper created on the first l call. An offset requested before that is held
 * in tempTopBottomOffset and replayed after the layout.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.c<V> {
    public ViewOffsetHelper offsetHelper;
    public int tempTopBottomOffset = 0;

    public ViewOffsetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Reports 0 until the first layout creates the helper.
     */
    public int getTopAndBottomOffset() {
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.c();
        }
        return 0;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, V v, int i) {
        coordinatorLayout.J(v, i);
    }

    /**
     * Without a helper, the value is only stored and false is returned; l applies it after the
     * next layout.
     */
    public boolean setTopAndBottomOffset(int i) {
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.e(i);
        }
        this.tempTopBottomOffset = i;
        return false;
    }

    @Override
    public boolean l(CoordinatorLayout coordinatorLayout, V v, int i) {
        layoutChild(coordinatorLayout, v, i);
        // The helper is created once and reused for later layouts.
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(v);
        }
        this.offsetHelper.d();
        this.offsetHelper.a();
        int offset = this.tempTopBottomOffset;
        // The pending offset is applied only when non-zero and then cleared, so it is used once.
        if (offset != 0) {
            this.offsetHelper.e(offset);
            this.tempTopBottomOffset = 0;
        }
        return true;
    }

    public ViewOffsetBehavior() {
    }
}
