package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Work that a fragment's status callback posts to the fragment's view. kind 4 shows or hides
 * MeFragment's invite row (VisibilityCallback.applyVisibility).
 */
public final class DeferredAction implements Runnable {
    public final Fragment fragment;
    public final boolean visible;
    public final int kind;

    public DeferredAction(Fragment fragment, boolean visible, int kind) {
        this.fragment = fragment;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            VisibilityCallback.applyVisibility((MeFragment) fragment, visible);
        }
    }
}
