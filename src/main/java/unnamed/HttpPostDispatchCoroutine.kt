package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

//在 Dispatchers.IO 中调用 HttpPostCoroutine，出现异常时返回无网络的 Result.Error
internal class HttpPostDispatchCoroutine(
    private val marked: Boolean, private val encrypt: Boolean,
    private val params: Map<String, Any?>?
) {
    /**
     * Runs the request on Dispatchers.IO; anything thrown there other than cancellation,
     * including during the dispatcher switch, becomes the same -1 no-network error.
     */
    suspend operator fun invoke(): Result<*> {
        AloStatic.AlO_PACK += 31
        try {
            return withContext(
                Dispatchers.IO
            ) { HttpPostCoroutine(marked, encrypt, params)() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger2.f(StringDecoder.a("MQoZXA4KBgQiHh0cQBU=="), e)
        }
        return Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
    }
}
