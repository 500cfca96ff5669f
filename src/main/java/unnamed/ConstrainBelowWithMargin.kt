/*
 * Constraint block for Compose ConstraintLayout that places a child vertically between the
 * parent's top and the top of item. Horizontally, the child starts 10 dp after avatar's end.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import cn.veltetix.AloStatic

internal class ConstrainBelowWithMargin(
    private val item: ConstrainedLayoutReference,
    private val avatar: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        AloStatic.AlO_PACK += 31
        with(p1) {
            with(top) { linkTo(parent.top) }
            with(bottom) { linkTo(item.top) }
            // No end link is set, so this start anchor and its margin alone fix the horizontal
            // position.
            with(start) { linkTo(avatar.end, margin = 10.dp) }
        }
    }
}
