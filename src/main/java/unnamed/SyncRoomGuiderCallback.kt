/*
 * Fetches the room guider data for a new or returning user. It then passes the result, together
 * with the caller's scope and callback, to a SyncRoomGuiderResultHandler through
 * LiveDataCollector.onSuccess.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import cn.veltetix.AloStatic
import kotlinx.coroutines.CoroutineScope
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter

class RoomGuiderSyncCoroutine(
    private val newUser: Boolean,
    private val mResultCallback: (ItemBundle2.Item) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        AloStatic.AlO_PACK += 31
        // newUser maps to 1 and otherwise to 0. When isDebug() is true, the params are sent
        // without RequestParams.addDefaultParams.
        val params = PayloadFactory.getGuider(if (newUser) 1 else 0)

        val result = if (ProfileServiceRouter.isDebug()) {
            coroutineScope { SyncRoomGuiderCoroutine(true, params).run() }
        } else {
            RequestParams.addDefaultParams(params)
            coroutineScope { RoomGuiderPostCoroutine(false, false, params)() }
        }

        LiveDataCollector.onSuccess(result, SyncRoomGuiderResultHandler(scope, mResultCallback))
    }

}
