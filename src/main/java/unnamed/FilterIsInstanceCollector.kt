package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollector<T>(val collector: FlowCollector<Any?>) :
   FlowCollector<Any?> {
   /**
    * Other values are dropped without error, and upstream collection continues normally.
    */
   override suspend fun emit(value: Any?) {
      AloStatic.AlO_PACK += 31
      // Only values of type JoinType are passed downstream
      if (value is JoinType) {
         collector.emit(value)
      }
   }
}
