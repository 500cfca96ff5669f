package unnamed;

import android.content.res.Resources;

public final class DensityUtils {
    /**
     * The product of dp and density is truncated to an int, so at density 1.5 a 10dp value gives 15px.
     */
    public static int dpToPx(int dp) {
        // 1.先获取屏幕的密度
        float density = Resources.getSystem().getDisplayMetrics().density;
        // 2.密度乘以 dp 后取整得到 px
        return (int) (dp * density);
    }
}
