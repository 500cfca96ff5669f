package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/**
 * The receiver of a simpleChannelFlow block: a coroutine scope that sends into the flow's channel.
 */
interface SimpleProducerScope<T> : ProducerScope<T>

/**
 * Runs in the given scope and sends through the given channel.
 */
class SimpleProducerScopeImpl<T>(
    scope: CoroutineScope,
    override val channel: SendChannel<T>
) : SimpleProducerScope<T>, CoroutineScope by scope, SendChannel<T> by channel
