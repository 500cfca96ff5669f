/*
 * Fetches birthday info with PayloadFactory parameters and, on success, passes the result to a
 * BannerInfoResultHandler that wraps onDone.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as BaseApplication

class SyncBirthdayInfoCoroutine(private val onDone: () -> Unit) {
    suspend fun run() {
        val params = PayloadFactory.getBirthdayInfo()
        if (BaseApplication.isEncryptEnabled()) {
            coroutineScope {
                BirthdayFetchCoroutine(true, params).run()
            }.onSuccess(BannerInfoResultHandler(onDone))
        } else {
            // Default parameters are added only on this path, before the params go to
            // EncryptedFetchCoroutine with both flags false.
            RequestParams.addDefaultParams(params)
            coroutineScope {
                EncryptedFetchCoroutine(
                    false,
                    false,
                    params
                ).run()
            }.onSuccess(BannerInfoResultHandler(onDone))
        }
    }
}
