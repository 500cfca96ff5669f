/*
 * Forwards each FragmentManager back-stack change to the card fragment by calling its static
 * updateBackStackViews with the fragment and manager stored at construction.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Notifies the card fragment when the back stack changes.
 */
public final class BackStackCallbackAdapter
        implements FragmentManager.OnBackStackChangedListener {
    public final CpCardFragment host;
    public final FragmentManager fragmentManager;

    public BackStackCallbackAdapter(CpCardFragment host, FragmentManager fragmentManager) {
        this.host = host;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onBackStackChanged() {
        CpCardFragment.updateBackStackViews(host, fragmentManager);
    }
}
