/*
 * Builds offset params, fetches through the encrypted or plain path according to the runtime's
 * encryption switch, and passes the result to a consumer bound to this view model.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ImSdkRuntime

suspend fun HomeContentViewModel.loadCallInRoomFriends(start: Int) {
    val params = RequestFactory.getParamsOffet(start)
    val result: Result<CallInRoomFriend>? = if (ImSdkRuntime.isEncryptionEnabled()) {
        coroutineScope { EncryptedFetchCoroutine(true, params) }
    } else {
        // Default params are added only on the plain path.
        RequestParams.addDefaultParams(params)
        coroutineScope { PlainFetchCoroutine(false, false, params) }
    }
    LiveDataCollector.onSuccess(result, CallInRoomFriendsConsumer(this))
}
