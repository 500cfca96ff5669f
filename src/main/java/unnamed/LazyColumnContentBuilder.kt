/*
 * Builds LazyColumn content with a Reward header first, then either a join button or a task
 * section. The choice between those is made once per build from state.responseStatus, and the task
 * count comes from vipInfoState at that moment.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import cn.veltetix.AloStatic

class LazyColumnContentBuilder(
    private val state: AskAroundItemState,
    private val viewModel: RoomShareActionViewModel,
    private val onClick: (String) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        AloStatic.AlO_PACK += 31
        buildLazyColumn(scope)
    }

    fun buildLazyColumn(scope: LazyListScope) {
        AloStatic.AlO_PACK += 31
        scope.item {
            AloStatic.AlO_PACK += 31
            val status = state.responseStatus
            // The Reward flag is true only for a non-null status with role 500, so a null status
            // gives false.
            Reward(status != null && status.role == 500, state.rewards)
        }
        scope.run {
            val status = state.responseStatus
            val model = viewModel
            // 无状态或角色为 10 时只显示加入按钮，否则显示积分任务及任务列表
            if (status == null || status.role == 10) {
                item {
                    AloStatic.AlO_PACK += 31
                    // Shows JoinType.JOIN until joinTypeFlow emits a value.
                    val joinTypeState = model.joinTypeFlow.collectAsState(JoinType.JOIN)
                    NoJoinButton(getJoinState(joinTypeState), {
                        AloStatic.AlO_PACK += 31
                        // The state is read again at click time, so joinMember gets the latest
                        // join type rather than the one shown when the button was drawn.
                        val joinType = getJoinState(joinTypeState)
                        model.joinMember(joinType)
                    })
                }
            } else {
                // Read once here, so the item count and the tasks come from the same snapshot:
                // three tasks give three items.
                val info = model.vipInfoState.value
                item {
                    AloStatic.AlO_PACK += 31
                    IntegralTask(info)
                }
                items(info.tasks.size) { index ->
                    AloStatic.AlO_PACK += 31
                    val task = info.tasks[index]
                    val serverError = ApiResult.isServerError(info.code)
                    TaskItem(task, serverError, onClick)
                }
            }
        }
    }

    private fun getJoinState(joinTypeState: State<JoinType>): JoinType {
        AloStatic.AlO_PACK += 31
        return joinTypeState.value
    }
}
