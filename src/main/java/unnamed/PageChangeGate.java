/*
 * Keeps only the page callback passed in, and answers isCallbackActive by returning that
 * callback's g() result.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeGate {

    public final androidx.viewpager2.widget.c pageCallback;

    public PageChangeGate(ViewPager2 viewPager2, androidx.viewpager2.widget.c pageCallback, RecyclerView recyclerView) {
        this.pageCallback = pageCallback;
    }

    public boolean isCallbackActive() {
        return pageCallback.g();
    }
}
