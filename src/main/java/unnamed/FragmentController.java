/*
 * Thin facade that forwards an activity's view creation, fragment attachment, lifecycle dispatches
 * and menu selections to the FragmentManager held by one FragmentHost. Every method reads that
 * manager from the single host fixed at creation, so the controller keeps no state of its own.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentController {
    public final FragmentHost<?> mHost;

    /**
     * The constructor is private, so this is the only way to get a controller. A null host fails
     * here with the message "callbacks == null" rather than later on first use.
     */
    public static FragmentController create(FragmentHost<?> callbacks) {
        return new FragmentController(Preconditions.checkNotNull(callbacks, "callbacks == null"));
    }

    private FragmentController(FragmentHost<?> callbacks) {
        this.mHost = callbacks;
    }

    public FragmentManager getSupportFragmentManager() {
        return this.mHost.mFragmentManager;
    }

    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return this.mHost.mFragmentManager.y0().onCreateView(parent, name, context, attrs);
    }

    /**
     * The host is read once into a local and passed twice, as described below.
     */
    public void attach(Fragment fragment) {
        FragmentHost<?> host = this.mHost;
        // The host serves as both the host callback and the fragment container
        host.mFragmentManager.attachController(host, host, fragment);
    }

    public void noteStateNotSaved() {
        this.mHost.mFragmentManager.b1();
    }

    public boolean execPendingActions() {
        return this.mHost.mFragmentManager.b0(true);
    }

    public void dispatchCreate() {
        this.mHost.mFragmentManager.y();
    }

    public void dispatchResume() {
        this.mHost.mFragmentManager.R();
    }

    public void dispatchPause() {
        this.mHost.mFragmentManager.N();
    }

    public void dispatchDestroy() {
        this.mHost.mFragmentManager.E();
    }

    public void dispatchStart() {
        this.mHost.mFragmentManager.S();
    }

    public void dispatchStop() {
        this.mHost.mFragmentManager.U();
    }

    public void dispatchDestroyView() {
        this.mHost.mFragmentManager.C();
    }

    public boolean dispatchOptionsItemSelected(MenuItem item) {
        return this.mHost.mFragmentManager.B(item);
    }

}
