package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes upstream values on only when they are JoinType instances.
 */
class FilterIsInstanceFlow(val upstream: Flow<Any?>) :
   Flow<Any?> {
   override suspend fun collect(collector: FlowCollector<Any?>) {
      AloStatic.AlO_PACK += 31
      upstream.collect(FilterIsInstanceCollector<Any?>(collector))
   }
}
