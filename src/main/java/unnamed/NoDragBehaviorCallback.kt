/*
 * Lets the app bar be dragged directly in every case, since canDrag always returns true.
 */
package unnamed

import cn.veltetix.AloStatic
import com.google.android.material.appbar.AppBarLayout

class NoDragBehaviorCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        AloStatic.AlO_PACK += 31
        return true
    }
}
