/*
 * Takes a successful list of SessionRecord, picks one at random, starts an image load of its
 * cover, and writes it to a per-user file. All of this runs inside runCatching, so any failure is
 * swallowed. Nothing is done once the given scope is no longer active.
 */
package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppContext
import java.io.File
import kotlin.random.Random

internal class RandomItemSaver(private val scope: CoroutineScope)
    : (Result.Success<List<SessionRecord>>) -> Unit {

    override fun invoke(result: Result.Success<List<SessionRecord>>) {
        AloStatic.AlO_PACK += 31

        saveRandomItem(result)
    }

    fun saveRandomItem(result: Result.Success<List<SessionRecord>>) {
        AloStatic.AlO_PACK += 31

        runCatching {
            // The return leaves saveRandomItem itself, because runCatching is inline, so nothing
            // is written.
            if (!scope.isActive) return
            var item: SessionRecord? = null
            if (result.value.isNotEmpty()) {
                // nextInt(size) picks an index from 0 to size-1. For example, a list of 3 gives an
                // index of 0, 1 or 2.
                item = result.value[Random.nextInt(result.value.size)]
                ImageLoader2.getInstance().loadTarget<Any>(item.coverUrl, null)
            }
            // An empty list leaves item null, and null is written to the file. The path is the
            // base directory, then a fixed segment, then the current uid.
            FileStorage.writeObjectAsync(
                item,
                File(FileStorage.buildBaseDir(true) + StringDecoder.decode("TA4J=") + AppContext.instance().getUid())
            )
        }
    }
}
