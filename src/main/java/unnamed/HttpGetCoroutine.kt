/*
 * Runs HttpGetBodyCoroutine on Dispatchers.IO so its blocking call stays off the caller's thread.
 * It logs any Throwable that escapes, including a CancellationException from withContext, and
 * turns it into Result.Error(-1) with the abj string.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import cn.veltetix.AloStatic

import kotlinx.coroutines.withContext

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

/**
 * 在调度器上执行请求，出错时返回网络错误
 */
class HttpGetCoroutine(private val cached: Boolean, private val params: Map<String, Any?>) {
    suspend operator fun invoke(): Result<*> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                HttpGetBodyCoroutine(cached, params).invoke()
            }
        } catch (throwable: Throwable) {
            Logger2.logThrowable(
                StringDecoder.decode("MQoZXA4KBgQiHh0cQBU==")
                ,
                
                throwable
            )
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.abj))
        }
    }
}
