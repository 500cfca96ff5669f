/*
 * Serves as the strategy of a TabLayoutMediator, which calls onConfigureTab for each tab it
 * builds. The titles list is held by reference, so its contents at that moment set each tab's
 * label.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import recoed.revocation.about.EPreviewController;

/** Names each tab after the title at its position, as EPreviewController.bindTabTitle does. */
public final class ListTabConfig implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<? extends CharSequence> titles;

    public ListTabConfig(List<? extends CharSequence> titles) {
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        EPreviewController.bindTabTitle(titles, tab, position);
    }
}
