/*
 * Constraint block that hangs a child directly under item, from item's start to the parent's end,
 * with fillToConstraints so it spans that width. Its bottom is unconstrained, so the child's
 * height never pulls it away from item.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import cn.veltetix.AloStatic

internal class ConstrainFillWidth(
    private val item: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        AloStatic.AlO_PACK += 31
        with(p1) {
            with(p1.start) { linkTo(item.start) }
            with(end) { linkTo(parent.end) }
            with(top) { linkTo(item.bottom) }
            width = Dimension.fillToConstraints
        }
    }
}
