/*
 * Builds a flow that runs block in a producer scope and closes that scope when the controller job
 * completes.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

fun <T> cancelableChannelFlow(controller: Job, block: suspend ProducerScope<T>.() -> Unit): Flow<T> = simpleChannelFlow {
    controller.invokeOnCompletion { close() }
    block()
}
