package unnamed

import kotlinx.coroutines.Dispatchers

import cn.veltetix.AloStatic

import kotlinx.coroutines.withContext

import kotlinx.coroutines.CancellationException

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

/**
 * 在调度器上执行请求（参数可选加密），出错时返回网络错误
 */
class HttpGetEncryptCoroutine(private val cached: Boolean, private val encrypt: Boolean, private val params: Map<String, Any?>) {
    /**
     * Runs the blocking request on the IO dispatcher. A CancellationException from withContext is
     * rethrown; other failures are returned as the -1 network error.
     */
    suspend operator fun invoke(): Result<*> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                HttpGetEncryptBodyCoroutine(cached, encrypt, params).invoke()
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), throwable)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.abj))
        }
    }
}
