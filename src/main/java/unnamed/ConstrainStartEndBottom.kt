/*
 * Constraint block that starts a child 6 dp after item's end and centers it vertically between the
 * parent's top and avatar's top. No end constraint is set, so its width comes from its content.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import cn.veltetix.AloStatic

internal class ConstrainStartEndBottom(
    private val item: ConstrainedLayoutReference,
    private val avatar: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        AloStatic.AlO_PACK += 31
        with(p1) {
            with(p1.start) { linkTo(item.end, margin = 6.dp) }
            with(top) { linkTo(parent.top) }
            with(bottom) { linkTo(avatar.top) }
        }
    }
}
