package unnamed

import android.os.Bundle
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity

/** A divine effect waiting to be shown: its bundle (DivineExtras keys) and the screen to show it on. */
class DivineEffect(val bundle: Bundle, val host: UIBaseSetPswRichViewControllerActivity)
