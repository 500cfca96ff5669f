package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter

class RoomGuiderPostCoroutine(
    private val mBubbleData: Boolean,
    private val mBannerData: Boolean,
    private val mParams: Map<String, Any?>
) {

    /**
     * Runs the encrypted request on the IO dispatcher. Any throwable but cancellation, including
     * one from the request, becomes Failure(-1) with the no-network message.
     */
    suspend operator fun invoke(): Result<ItemBundle2> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                EncryptedSyncRoomGuiderRequest(mBubbleData, mBannerData, mParams)()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            Result.Error(-1, ProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }

}
