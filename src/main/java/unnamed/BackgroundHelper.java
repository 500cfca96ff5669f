package unnamed;

import com.aloparty.app.R;

import java.util.Collections;
import java.util.List;

/**
 * The ranking screen's tabs: one background per tab, and the pages and titles put in reading
 * order (reversed for right-to-left layouts, as TextHelper.resolveIndex mirrors the index).
 */
public final class BackgroundHelper {
    private BackgroundHelper() {
    }

    /** Drawable ids of the tab backgrounds, in tab order. */
    public static int[] getBackgrounds() {
        return new int[]{R.drawable.bg_rank_tab_0, R.drawable.bg_rank_tab_1, R.drawable.bg_rank_tab_2,
                R.drawable.bg_rank_tab_3, R.drawable.bg_rank_tab_4};
    }

    public static <T> void prepareFragments(List<T> fragments) {
        arrange(fragments);
    }

    public static void prepareTitles(List<String> titles) {
        arrange(titles);
    }

    private static <T> void arrange(List<T> list) {
        if (StringFormatter.isRtl()) {
            Collections.reverse(list);
        }
    }
}
