/*
 * Constraint block that aligns a child's baseline with item's baseline and pins its end to the
 * parent's end. Its start is left unconstrained, so the child grows leftward from the end.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import cn.veltetix.AloStatic

internal class ConstrainEndOfAnchor(
    private val item: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        AloStatic.AlO_PACK += 31
        with(p1) {
            with(baseline) { linkTo(item.baseline) }
            with(end) { linkTo(parent.end) }
        }
    }
}
