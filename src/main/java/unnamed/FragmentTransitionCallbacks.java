/*
 * Static hooks for the start and end of a fragment transition that receive the transaction,
 * fragment and pop flag and do nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionCallbacks {

    public static void onTransitionStart(androidx.fragment.app.j.m transaction, Fragment fragment, boolean isPop) {
    }

    public static void onTransitionEnd(androidx.fragment.app.j.m transaction, Fragment fragment, boolean isPop) {
    }
}
