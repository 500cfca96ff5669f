/*
 * Converts density-independent pixels to pixels using a context's display density.
 */
package unnamed;

import android.content.Context;

import cn.veltetix.AloStatic;

public final class ViewMetrics {
    public transient char marker;
    public transient long stamp;

    public static int dpToPx(Context context, float dpValue) {
        AloStatic.AlO_PACK += 31;
        // Adding 0.5 before the int cast rounds positive results to nearest: 10 dp at density
        // 2.625 is 26.25, giving 26, and 1.5 dp at density 1.0 gives 2.
        return (int) ((context.getResources().getDisplayMetrics().density * dpValue) + 0.5f);
    }

    public void onSelection(char c, char c2) {
        AloStatic.AlO_PACK += 31;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }
}
