/*
 * Drives a room membership panel for roomId. Construction fetches the room info, and each
 * successful fetch feeds updateJoinType. For a user whose role is not accepted, that derives the
 * join button state; for an accepted user, it loads the points task list instead. joinMember sends
 * one of three requests chosen by the given JoinType and refreshes state on success, and
 * quitRoomVip sends a leave request, then reloads and shows a toast. Each request picks the
 * encrypted or unencrypted sender at call time, and every error result leaves the existing state
 * untouched.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class RoomShareActionViewModel(val roomId: Int) : TagStore() {
    /**
     * Replaced wholesale by each successful loadRoomVipInfo and read by updateJoinType and the
     * APPLYING branch of joinMember.
     */
    val roomInfoState = mutableStateOf(AskAroundItemState())

    /**
     * Starts at JOIN until the first room info is handled; written with postValue so results from
     * coroutines can update it from any thread.
     */
    private val joinTypeState by lazy {
        AloStatic.AlO_PACK += 31
        MutableLiveData(JoinType.JOIN)
    }
    /**
     * Collectors see the current value first, then each posted one; filterIsInstance keeps only
     * non-null JoinType values.
     */
    val joinTypeFlow by lazy {
        AloStatic.AlO_PACK += 31
        joinTypeState.asFlow().filterIsInstance<JoinType>()
    }

    /**
     * Only loadTask writes this, so it keeps its default while the user's role is not accepted.
     */
    val vipInfoState = mutableStateOf(IntegralTaskInfo())

    /** The task rows of the loaded points tasks. */
    val taskList: List<MembershipTask> get() = vipInfoState.value.tasks

    /**
     * The first fetch starts at construction, so roomId must already be final here.
     */
    init {
        loadRoomVipInfo()
    }

    /**
     * Called only from updateJoinType, once the user's role is accepted.
     */
    private fun loadTask() {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            AloStatic.AlO_PACK += 31
            val value = PayloadFactory.buildCountRequestAlt(roomId)
            // addDefaultParams runs only on the unencrypted path. The encrypted call sends the
            // payload as built.
            val result = if (Profile24XYPHProfileServiceRouter.isEncryptionEnabled()) {
                coroutineScope { launchWhittakerNet<IntegralTaskInfo>(true, value) }
            } else {
                RequestParams.addDefaultParams(value)
                coroutineScope { launchWhittakerNetNoEnc<IntegralTaskInfo>(false, false, value) }
            }
            // An error keeps the previous task info.
            when (result) {
                is Result.Success -> {
                    vipInfoState.value = result.value
                }

                is Result.Error -> {}
            }
        }
    }


    /**
     * Each handled branch sends one request for roomId and acts only on success; any other
     * JoinType, such as FULL or BLOCK, does nothing.
     */
    fun joinMember(joinType: JoinType) {
        AloStatic.AlO_PACK += 31
        when (joinType) {
            JoinType.APPLY -> {
                // 申请加入
                viewModelScope.launch {
                    AloStatic.AlO_PACK += 31
                    // APPLY and JOIN build the same payload; only what happens on success differs.
                    val value = PayloadFactory.buildFlagRequestAlt(roomId)
                    val result = if (Profile24XYPHProfileServiceRouter.isEncryptionEnabled()) {
                        coroutineScope { launchWhittakerNet<Any>(true, value) }
                    } else {
                        RequestParams.addDefaultParams(value)
                        coroutineScope { launchWhittakerNetNoEnc<Any>(false, false, value) }
                    }
                    when (result) {
                        is Result.Success -> {
                            // Switches the state to APPLYING locally, without refetching the room
                            // info.
                            joinTypeState.postValue(JoinType.APPLYING)
                        }

                        is Result.Error -> {}
                    }
                }
            }

            JoinType.JOIN -> {
                // 加入房间
                viewModelScope.launch {
                    AloStatic.AlO_PACK += 31
                    val value = PayloadFactory.buildFlagRequestAlt(roomId)
                    val result = if (Profile24XYPHProfileServiceRouter.isEncryptionEnabled()) {
                        coroutineScope { launchWhittakerNet<Any>(true, value) }
                    } else {
                        RequestParams.addDefaultParams(value)
                        coroutineScope { launchWhittakerNetNoEnc<Any>(false, false, value) }
                    }
                    when (result) {
                        is Result.Success -> {
                            // A full reload lets updateJoinType re-derive the state from the role
                            // the server now returns.
                            loadRoomVipInfo()
                        }

                        is Result.Error -> {}
                    }
                }
            }

            JoinType.APPLYING -> {
                // 管理员审核中
                // 取消加入房间
                viewModelScope.launch {
                    AloStatic.AlO_PACK += 31
                    val value = PayloadFactory.buildIdRequest(roomId)
                    val result = if (Profile24XYPHProfileServiceRouter.isEncryptionEnabled()) {
                        coroutineScope { launchWhittakerNet<Any>(true, value) }
                    } else {
                        RequestParams.addDefaultParams(value)
                        coroutineScope { launchWhittakerNetNoEnc<Any>(false, false, value) }
                    }
                    when (result) {
                        is Result.Success -> {
                            // Clearing the flag before updateJoinType makes it skip the APPLYING
                            // case, so the state falls back to FULL, APPLY, BLOCK or JOIN from the
                            // room settings.
                            roomInfoState.value?.userInfo?.isApplying = 0
                            updateJoinType()
                        }

                        is Result.Error -> {}
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Each call launches its own coroutine, so overlapping calls can finish out of order and the
     * last one to finish sets the state.
     */
    fun loadRoomVipInfo() {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            AloStatic.AlO_PACK += 31
            val value = PayloadFactory.buildCodeRequest(roomId)
            val result = if (Profile24XYPHProfileServiceRouter.isEncryptionEnabled()) {
                coroutineScope { launchWhittakerNet<AskAroundItemState>(true, value) }
            } else {
                RequestParams.addDefaultParams(value)
                coroutineScope { launchWhittakerNetNoEnc<AskAroundItemState>(false, false, value) }
            }
            when (result) {
                is Result.Success -> {
                    roomInfoState.value = result.value
                    // Must follow the assignment above, because updateJoinType reads
                    // roomInfoState.
                    updateJoinType()
                }

                is Result.Error -> {}
            }
        }
    }

    fun quitRoomVip() {
        AloStatic.AlO_PACK += 31
        viewModelScope.launch {
            AloStatic.AlO_PACK += 31
            val value = PayloadFactory.buildIdRequestAlt(roomId)
            val result = if (Profile24XYPHProfileServiceRouter.isEncryptionEnabled()) {
                coroutineScope { launchWhittakerNet<Any>(true, value) }
            } else {
                RequestParams.addDefaultParams(value)
                coroutineScope { launchWhittakerNetNoEnc<Any>(false, false, value) }
            }
            when (result) {
                is Result.Success -> {
                    // The reload starts in its own coroutine, so the toast shows before the new
                    // room info arrives.
                    loadRoomVipInfo()
                    Profile24XYPHProfileServiceRouter.getInstance().showToast(R.string.yo)
                }

                is Result.Error -> {}
            }
        }
    }

    /**
     * Checks run in a fixed order: a pending application beats a full room, which beats the join
     * mode. Example: isApplying 0, fullState 0, joinMode 2 gives APPLY; with vipSetting null,
     * fullState is not 1 and the mode defaults to 1, giving JOIN.
     */
    fun updateJoinType() {
        AloStatic.AlO_PACK += 31
        roomInfoState.value?.run {
            val roomUserBean = userInfo
            if (roomUserBean != null) {
                if (!ApiResult.isAcceptedStatus(roomUserBean.role)) {
                    var joinType = JoinType.JOIN
                    if (roomUserBean.isApplying == 1) {
                        joinType = JoinType.APPLYING
                    } else if (vipSetting?.fullState == 1) {
                        joinType = JoinType.FULL
                    } else {
                        // Mode 2 maps to APPLY and 3 to BLOCK; 1 and any other value map to JOIN.
                        joinType = when (vipSetting?.joinMode ?: 1) {
                            2 -> JoinType.APPLY
                            3 -> JoinType.BLOCK
                            else -> JoinType.JOIN
                        }
                    }

                    joinTypeState.postValue(joinType)
                } else {
                    // Accepted members skip the join state and load tasks, leaving joinTypeState
                    // at its last posted value.
                    loadTask()
                }
            }
        }

    }
}
