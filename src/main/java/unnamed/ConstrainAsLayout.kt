/*
 * Stateless constraint block for a Compose ConstraintLayout element. Linking both top and bottom
 * to the parent centres the element vertically, and the unlinked start edge lets it sit at the
 * end.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import cn.veltetix.AloStatic

object ConstrainAsLayout : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        AloStatic.AlO_PACK += 31
        constrainAs(scope)
    }

    // 与父布局的上、下、结束边对齐
    fun constrainAs(scope: ConstrainScope) {
        AloStatic.AlO_PACK += 31
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
