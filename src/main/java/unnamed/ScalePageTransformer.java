/*
 * Page transformer for a ViewPager that scales pages by their distance from the center. The
 * vertical scale is always set, and the horizontal scale only when the constructor flag is true.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScalePageTransformer implements ViewPager.PageTransformer {
    public final boolean scaleHorizontally;

    public ScalePageTransformer(boolean scaleHorizontally) {
        this.scaleHorizontally = scaleHorizontally;
    }

    @Override
    public void transformPage(View page, float position) {
        // Positions are clamped to the range -1 to 1, so pages farther away keep the minimum
        // scale.
        if (position < -1f) {
            position = -1f;
        } else if (position > 1f) {
            position = 1f;
        }
        // pages shrink towards 0.96 as they move away from the center
        final float scaleFactor = 0.96f + 0.04000002f * (position < 0f ? position + 1f : 1f - position);
        if (scaleHorizontally) {
            page.setScaleX(scaleFactor);
        }
        page.setScaleY(scaleFactor);
    }
}
