package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

/**
 * Reported when a fragment is nested in the view of a parent fragment without using the parent's
 * childFragmentManager.
 */
public final class FragmentNestingException extends FragmentException {
    /**
     * The message comes from a static method because nothing can run before the super call, and
     * the null checks must happen before the text is built.
     */
    public FragmentNestingException(Fragment fragment, Fragment expectedParentFragment, int containerId) {
        super(fragment, buildMessage(fragment, expectedParentFragment, containerId));
    }

    // checks the arguments before the message is built
    private static String buildMessage(Fragment fragment, Fragment expectedParentFragment, int containerId) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(expectedParentFragment, "expectedParentFragment");
        return StringBuilders.appendAndBuild(new StringBuilder("Attempting to nest fragment ").append(fragment)
                .append(" within the view of parent fragment ").append(expectedParentFragment)
                .append(" via container with ID "), containerId, " without using parent's childFragmentManager");
    }
}
