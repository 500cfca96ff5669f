package unnamed

import unnamed.ProfileItem.BannerItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

import com.aloparty.app.R
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class BannerListOuterCoroutine(
    private val cacheable: Boolean,
    private val encrypt: Boolean,
    private val params: Map<String, Any?>,
) {
    /**
     * Moves the blocking request onto the IO dispatcher. Anything thrown there, except
     * cancellation, becomes Result.Error with code -1 and the R.string.abj text.
     */
    suspend operator fun invoke(): Result<List<BannerItem>> {
        try {
            return withContext(Dispatchers.IO) {
                BannerListRequestCoroutine(cacheable, encrypt, params)()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            return Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(R.string.abj))
        }
    }
}
