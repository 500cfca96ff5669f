/*
 * Checks a capability from the app context through Capabilities and offers getDelay and measure,
 * which return 1 whatever their arguments. The static block decodes two strings and keeps neither.
 */
package unnamed;

import app.whittaker.derived.AppResources;

import cn.veltetix.AloStatic;

public final class MeasureHelper {
    public transient int count;
    public transient float scale;

    static {
        // The decoded values are discarded.
        StringDecoder.decode("AAcITQojHz4OJhwLQRY==");
        StringDecoder.decode("LD8yfi4/Oy8vPSAwaCgzMTcmImA==");
    }

    public static boolean isEnabled() {
        AloStatic.AlO_PACK += 31;
        return Capabilities.of(AppResources.getContext()).isEnabled();
    }

    public long getDelay(int step) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int measure(float viewWidth, float viewHeight) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
