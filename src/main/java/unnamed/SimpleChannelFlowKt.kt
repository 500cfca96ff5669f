/*
 * Builds a cold flow in which block sends values from a child coroutine into a channel, and the
 * collector emits each one until the channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun <T> simpleChannelFlow(block: suspend SimpleProducerScope<T>.() -> Unit): Flow<T> = flow<T> {
    coroutineScope {
        // The channel has no capacity, so each send suspends until the loop receives it. The
        // trailing buffer() lets the producer run ahead of slow collectors.
        val channel = Channel<T>()
        val job = launch {
            runCatching {
                coroutineScope {
                    block(SimpleProducerScopeImpl(this, channel))
                }
                // Normal completion closes the channel and ends the loop. A failure closes it with
                // the cause, so the loop rethrows that cause.
                channel.close()
            }.onFailure(channel::close)
        }
        for (element in channel) {
            emit(element)
        }
        job.cancel()
    }
}.buffer()
