/*
 * Abstract factory for carousel child arrangements, plus a static helper for linear progress.
 */
package unnamed;

import android.view.View;

public abstract class CarouselProgressStrategy {
    public abstract com.google.android.material.carousel.a createArrangement(CarouselHost carousel, View child);

    public static float computeProgress(float current, float end, float start) {
        // Gives 1 at start and 0 at end. Example: start 0, end 100, current 25 gives 1 - 0.25 =
        // 0.75.
        return 1.0f - ((current - start) / (end - start));
    }
}
