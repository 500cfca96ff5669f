/*
 * Lambda that builds a new unlimited-capacity channel of suspend CoroutineScope tasks each time it
 * is called.
 */
package unnamed

import cn.veltetix.AloStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

val FlowChannelFactory = {
    AloStatic.AlO_PACK += 31
    Channel<suspend CoroutineScope.() -> Unit>(Channel.UNLIMITED)
}
