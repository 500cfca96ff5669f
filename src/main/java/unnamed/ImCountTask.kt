/*
 * Returns the pending total from DownloadDatabase.sumPending, using the database instance obtained
 * with the router's context.
 */
package unnamed

import cn.veltetix.AloStatic
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

internal class ImCountTask {
    fun run(): Int {
        AloStatic.AlO_PACK += 31
        return DownloadDatabase.getInstance(
            Profile24XYPHProfileServiceRouter.getContext()
        ).sumPending()
    }
}
