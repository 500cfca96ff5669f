package unnamed

import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import com.aloparty.app.R

class BannerListCoroutine(
    private val cacheable: Boolean,
    private val params: Map<String, Any?>,
) {
    /**
     * Runs the fetch on the IO dispatcher. Any throwable becomes Result.Error with code -1 and the
     * R.string.abj text.
     */
    suspend operator fun invoke(): Result<List<BannerItem>> {
        try {
            return withContext(DispatcherProvider.io()) {
                BannerListFetcher(cacheable, params)()
            }
        } catch (e: Throwable) {
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            return Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(R.string.abj))
        }
    }
}
