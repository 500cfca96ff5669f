/*
 * Unchecked exception base that carries the Fragment it concerns alongside its message.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentException extends RuntimeException {

    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        // Stored as given, null included.
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }
}
