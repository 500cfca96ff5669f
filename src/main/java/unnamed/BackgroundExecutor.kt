/*
 * Every Runnable entry point ends in the one cached pool; only submit returns a Future, through
 * which the caller can wait or cancel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Runs work off the main thread, on a shared thread pool or in a coroutine on Dispatchers.IO. */
object BackgroundExecutor {
    /**
     * Reuses idle threads and starts a new one when none is free.
     */
    private val pool: ExecutorService = Executors.newCachedThreadPool()
    /**
     * SupervisorJob: a failing coroutine does not cancel the scope or its siblings.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun execute(task: Runnable) {
        pool.execute(task)
    }

    @JvmStatic
    fun submit(task: Runnable): Future<*> = pool.submit(task)

    @JvmStatic
    fun post(task: Runnable) = execute(task)

    @JvmStatic
    fun runAsync(task: Runnable) = execute(task)

    @JvmStatic
    fun run(task: Runnable) = execute(task)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
