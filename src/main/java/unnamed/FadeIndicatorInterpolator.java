/*
 * Tab indicator animation that does not slide between tabs. It takes the bounds of the old tab
 * view while fraction is below 0.5 and of the new one from 0.5 on, and sets the alpha from a range
 * mapped over each half.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class FadeIndicatorInterpolator extends com.google.android.material.tabs.a {

    @Override
    public void d(final TabLayout tabLayout, final View view, final View view2, final float fraction, final Drawable tabIndicator) {
        final RectF rect = com.google.android.material.tabs.a.a(tabLayout, fraction < 0.5f ? view : view2);
        final float endAlpha = fraction < 0.5f ? AnimationMath.mapRange(1.0f, 0.0f, 0.0f, 0.5f, fraction) : AnimationMath.mapRange(0.0f, 1.0f, 0.5f, 1.0f, fraction);

        // Position and fade the selection indicator.
        tabIndicator.setBounds((int) rect.left, tabIndicator.getBounds().top, (int) rect.right, tabIndicator.getBounds().bottom);
        // The 0..1 alpha is scaled to the Drawable's 0..255 range, so 0.5 gives 127.
        tabIndicator.setAlpha((int) (endAlpha * 255.0f));
    }

}
