/*
 * Fetches birthday info and passes the result to LiveDataCollector.onSuccess with a
 * BannerInfoResultHandler wrapping onDone. With encryption enabled, BirthdayFetchCoroutine gets
 * the parameters as built; otherwise RequestParams.addDefaultParams is applied first and
 * EncryptedFetchCoroutine runs with both flags false.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as BaseApplication

class SyncBirthdayInfoCoroutine(private val onDone: () -> Unit) {
    suspend fun run() {
        val params = PayloadFactory.getBirthdayInfo()
        if (BaseApplication.isEncryptEnabled()) {
            LiveDataCollector.onSuccess(coroutineScope {
                BirthdayFetchCoroutine(true, params).fetch()
            }, BannerInfoResultHandler(onDone))
        } else {
            RequestParams.addDefaultParams(params)
            LiveDataCollector.onSuccess(coroutineScope {
                EncryptedFetchCoroutine(
                    false,
                    false,
                    params
                ).fetch()
            }, BannerInfoResultHandler(onDone))
        }
    }
}
