/*
 * Supplies frames on the main dispatcher by waiting 16 ms, then passing the current
 * System.nanoTime value to the callback.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object FallbackFrameClock : MonotonicFrameClock {


    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = withContext(Dispatchers.Main) {
        delay(16) // 近似 16ms 一帧
        onFrame.invoke(System.nanoTime()) // 返回称单调递增的纳秒级时间戳
    }

}
