package unnamed

import android.os.Handler
import android.os.HandlerThread

/**
 * One shared background thread for gift and animation work: tasks run in order, now or after a
 * delay; a waiting task can be cancelled, or all of them dropped.
 */
object WorkerHandler {
    private val handler: Handler by lazy {
        val thread = HandlerThread("WorkerHandler")
        thread.start()
        Handler(thread.looper)
    }

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    fun post2(runnable: Runnable) = post(runnable)

    fun postTask(runnable: Runnable) = post(runnable)

    fun postDelayed(runnable: Runnable, delay: Long) {
        handler.postDelayed(runnable, delay)
    }

    fun postTaskDelayed(runnable: Runnable, delay: Long) = postDelayed(runnable, delay)

    fun cancel(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }

    fun clearAll() {
        handler.removeCallbacksAndMessages(null)
    }
}
