/*
 * Runs the remind flow. A count is computed off the main thread by CpRemindCountBlock, and the
 * HTTP fetch is made only when that count is positive. The fetch goes through CpRemindHttpGet, and
 * its result is handed to LiveDataCollector.onSuccess together with a CustomMessageSender built
 * from the caller's scope and the count.
 */
package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class CpRemindContinuation(private val profile: UserProfile2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AloStatic.AlO_PACK += 31

        val count = withContext(Dispatchers.Default, CpRemindCountBlock(profile))
        // A zero or negative count ends the flow without any request.
        if (count <= 0) {
            return
        }

        val url = StringDecoder.decode("AAAYXg0JQRcEBjcJfAQdGQ0L=")
        val params = RequestParams.buildBaseParams(url)
        val result = if (Profile24XYPHProfileServiceRouter.isEncryptionEnabled()) {
            supervisorScope(CpRemindHttpGet(true, true, params))
        } else {
            // Default params are added only on the unencrypted path. The encrypted path passes
            // both CpRemindHttpGet flags as true.
            RequestParams.addDefaultParams(params)
            supervisorScope(CpRemindHttpGet(false, false, params))
        }
        LiveDataCollector.onSuccess(result, CustomMessageSender(scope, count))
    }
}
