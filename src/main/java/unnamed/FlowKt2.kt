/*
 * Helpers that collect a flow to completion: discarding values, running a transform on each,
 * feeding a collector, or in a launched coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

suspend fun Flow<*>.awaitCompletion(): Unit = collect {  }
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun <T> collectTransformed(flow: Flow<T>, transform: suspend (T) -> Unit) {
  // mapLatest cancels a still-running transform once a newer value arrives; buffer(0) queues no
  // results.
  flow.mapLatest(transform).buffer(0).awaitCompletion()
}
suspend fun <T> collectInto(collector : FlowCollector<T>, flow :Flow<T>) {
  // Throws CancellationException if the calling job is already cancelled, so collection never
  // starts.
  kotlin.coroutines.coroutineContext.ensureActive()
  flow.collect(collector)
}

fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job =
  scope.launch { flow.awaitCompletion() }
