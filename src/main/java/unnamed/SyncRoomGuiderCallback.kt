package unnamed

import kotlinx.coroutines.coroutineScope
import cn.veltetix.AloStatic
import kotlinx.coroutines.CoroutineScope
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter

class RoomGuiderSyncCoroutine(
    private val newUser: Boolean,
    private val mResultCallback: (ItemBundle2.Item) -> Unit
) {

    suspend operator fun invoke(mJob: CoroutineScope) {
        AloStatic.AlO_PACK += 31
        // The guider flag is sent as 1 for a new user and 0 otherwise.
        val mParams = PayloadFactory.getGuider(if (newUser) 1 else 0)

        // Debug builds use the sync path. Only the other path adds default params.
        val mResult = if (ProfileServiceRouter.isDebug()) {
            coroutineScope { SyncRoomGuiderCoroutine(true, mParams).run() }
        } else {
            RequestParams.addDefaultParams(mParams)
            coroutineScope { RoomGuiderPostCoroutine(false, false, mParams)() }
        }

        LiveDataCollector.onSuccess(mResult, SyncRoomGuiderResultHandler(mJob, mResultCallback))
    }

}
