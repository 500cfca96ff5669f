package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Puts a tabbed screen's titles and pages in reading order: in a right-to-left locale both lists
 * are reversed in place, so the first tab stands at the right. Titles and pages must both go
 * through here, or labels sit over the wrong pages.
 */
public final class TabListUtils {
    private TabListUtils() {
    }

    public static void arrangeTitles(List titles) {
        if (StringFormatter.isRtl()) {
            Collections.reverse(titles);
        }
    }

    public static void arrangePages(List pages) {
        if (StringFormatter.isRtl()) {
            Collections.reverse(pages);
        }
    }
}
