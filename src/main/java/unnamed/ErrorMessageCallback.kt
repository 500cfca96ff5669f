/*
 * Click callback that shows a task's clickJump text through alert, using an empty string when that
 * text is null. A task whose isDone equals 1 is ignored.
 */
package unnamed

import cn.veltetix.AloStatic

internal class ErrorMessageCallback(
    private val task: MembershipTask,
    private val alert: (String)->Unit
): Function0<Unit> {

    override fun invoke() {
        AloStatic.AlO_PACK += 31
        with(task) {
            if (isDone == 1) return@with
            alert(clickJump ?: "")
        }
    }
}
