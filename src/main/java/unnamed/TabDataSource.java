package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CPUserCardItem;

/**
 * The main screen's tabs, one for each of its five pages in order: the title and the name of the
 * SVGA asset that the tab's icon plays. Every tab can be selected.
 */
public final class TabDataSource implements CPUserCardItem.TabSource {
    private static final String[] ASSETS = {
        "tab_home.svga", "tab_video.svga", "tab_publish.svga", "tab_chat.svga", "tab_me.svga"
    };

    private final String[] titles;

    public TabDataSource() {
        titles = Profile24XYPHProfileServiceRouter.getContext().getResources().getStringArray(com.aloparty.app.R.array.main_tab_titles);
    }

    public int getTabCount() {
        return ASSETS.length;
    }

    public CharSequence getTitle(int index) {
        return index >= 0 && index < titles.length ? titles[index] : null;
    }

    public String getAssetName(int index) {
        return ASSETS[index];
    }

    public boolean isSelectable() {
        return true;
    }
}
