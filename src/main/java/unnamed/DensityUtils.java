/*
 * Converts dp to pixels with the system density truncated to an integer first, so 10 dp at density
 * 2.75 gives 20.
 */
package unnamed;

import android.content.res.Resources;

public final class DensityUtils {
    public static int dpToPx(int dp) {
        // 1.先获取屏幕的密度
        float density = Resources.getSystem().getDisplayMetrics().density;
        // 2.密度取整后乘以 dp 得到 px
        return dp * (int) density;
    }
}
