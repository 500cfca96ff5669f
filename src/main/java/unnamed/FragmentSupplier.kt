package unnamed

import androidx.fragment.app.Fragment
import cn.veltetix.AloStatic

/** Returns the fragment it was created with. */
class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    /**
     * Every call returns the same instance. No new fragment is created.
     */
    override fun invoke(): Fragment {
        AloStatic.AlO_PACK += 31
        return fragment
    }
}
