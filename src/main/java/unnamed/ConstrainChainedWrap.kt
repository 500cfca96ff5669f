/*
 * Constraint block that places a child vertically between avatar's bottom and the parent's bottom.
 * Horizontally, it spans from avatar's start to container's start.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import cn.veltetix.AloStatic

internal class ConstrainChainedWrap(
    private val avatar: ConstrainedLayoutReference,
    private val container: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        AloStatic.AlO_PACK += 31
        with(p1) {
            with(p1.start) {   linkTo(avatar.start) }
            with(top) {   linkTo(avatar.bottom) }
            with(bottom) {   linkTo(parent.bottom) }
            with(end) {   linkTo(container.start) }
            // The width fills the horizontal span. The height is left at its default, so the child
            // is centered vertically within its band rather than stretched.
            width = Dimension.fillToConstraints
        }
    }
}
