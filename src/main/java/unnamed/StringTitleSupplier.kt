/*
 * Singleton function object that looks up and returns the R.string.j2 text through the application
 * each time it is invoked.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as App

internal object StringTitleSupplier : () -> String {
    override fun invoke(): String {
        AloStatic.AlO_PACK += 31
        return App.getStringById(R.string.j2)
    }
}
