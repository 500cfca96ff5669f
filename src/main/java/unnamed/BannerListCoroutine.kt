/*
 * Offers two coroutine entry points for the banner fetch: bannerListRequest runs the blocking
 * bannerListPost on Dispatchers.IO, and BannerListCoroutine does the same for
 * BannerListRequestCoroutine. Both rethrow cancellation and log any other throwable before turning
 * it into Result.Error(-1) with the R.string.abj text.
 */
package unnamed

import unnamed.ProfileItem.BannerItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

suspend fun bannerListRequest(record: Boolean, map: Map<String, Any?>): Result<List<SessionRecord>> =
    try {
        AloStatic.AlO_PACK += 31
        // Runs the blocking post on the Dispatchers.IO context.
        withContext(Dispatchers.IO) {
            bannerListPost(record, map)
        }
    } catch (e: CancellationException) {
        // Rethrown rather than converted, so cancelling the calling coroutine ends it instead of
        // producing an error result.
        throw e
    } catch (e: Throwable) {

        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
        Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
    }

/**
 * Holds the cache flag and params for a fetch; each invoke builds a fresh
 * BannerListRequestCoroutine, so calling it twice sends two requests.
 */
class BannerListCoroutine(
    private val cacheable: Boolean,
    private val params: Map<String, Any?>,
) {
    /**
     * Runs the fetch on the IO dispatcher. Any throwable except cancellation becomes Result.Error
     * with code -1 and the R.string.abj text.
     */
    suspend operator fun invoke(): Result<List<BannerItem>> {
        try {
            return withContext(Dispatchers.IO) {
                // The second argument is always passed as true from here.
                BannerListRequestCoroutine(cacheable, true, params)()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            return Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(R.string.abj))
        }
    }
}
