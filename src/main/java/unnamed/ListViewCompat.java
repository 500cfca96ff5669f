/*
 * Static pass-through to ListView.canScrollList; a negative direction checks upward scrolling and
 * a positive one downward.
 */
package unnamed;

import android.widget.ListView;

@Deprecated
public final class ListViewCompat {
    @Deprecated
    public static boolean canScrollList(ListView listView, int direction) {
        return listView.canScrollList(direction);
    }
}
