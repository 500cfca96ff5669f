/*
 * Constraint block that links all four edges of a child to the matching edges of item. This
 * centers the child over item both horizontally and vertically.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import cn.veltetix.AloStatic

internal class ConstrainCenterWithinBox(
    private val item: ConstrainedLayoutReference
) :Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        AloStatic.AlO_PACK += 31
        with(p1) {
            with(top) { linkTo(item.top) }
            with(end) { linkTo(item.end) }
            with(p1.start) { linkTo(item.start) }
            // Because top and bottom link to the same reference, any size difference is split
            // evenly above and below.
            with(bottom) { linkTo(item.bottom) }
        }
    }
}
