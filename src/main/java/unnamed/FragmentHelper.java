/*
 * Abstract fragment exception base that rejects a null fragment after passing the fragment and
 * message to its parent.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public abstract class FragmentHelper extends FragmentException {
    public FragmentHelper(Fragment fragment, String message) {
        super(fragment, message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
