/*
 * Constraint block that fits a child horizontally between icon's end and text's start. It also
 * aligns the child's baseline with icon's baseline, so their text lines up.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import cn.veltetix.AloStatic

internal class ConstrainChainedCenter(
    private val icon: ConstrainedLayoutReference,
    private val text: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        AloStatic.AlO_PACK += 31
        with(p1) {
            with(p1.start) {   linkTo(icon.end) }
            with(baseline) {   linkTo(icon.baseline) }
            with(end) {   linkTo(text.start) }
            // fillToConstraints sets the width to the gap between the two horizontal anchors
            // instead of the content's own width.
            width = Dimension.fillToConstraints
        }
    }
}
