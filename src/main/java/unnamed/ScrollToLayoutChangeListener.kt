/*
 * Moves the fragment's ViewPager2 to RingViewModel's selected index on the first layout pass after
 * a new ring list is set, then detaches, so later layouts leave the user's page alone.
 */
package unnamed

import android.view.View
import cn.veltetix.AloStatic

class ScrollToLayoutChangeListener(private val fragment: CpCardFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        AloStatic.AlO_PACK += 31
        // A layout while the pager has no parent is skipped, and the listener stays attached for
        // the next pass.
        if (fragment.viewPage2.getParent() != null) {
            fragment.viewPage2.removeOnLayoutChangeListener(this)
            val selectedIndex = (fragment.viewModel as RingViewModel).getSelectedIndex()
            // Logs the selected index after the jump, reading it again from the view model.
            fragment.viewPage2.setCurrentItem(selectedIndex)
            AsyncBuglyLogger.logDebug(StringDecoder.decode("JA4BQgQeFiYIFwMpTwYVAg==="),
                    StringDecoder.decodeFormat("DjkESxYhABQEHloLRw8XIAwcBFoIAwFQXBMYFnFCQVZS=",
                            (fragment.viewModel as RingViewModel).getSelectedIndex()))
        }
    }
}
