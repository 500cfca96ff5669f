package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
/**
 * Resolves the secure flag for the given action.
 *
 * SecureOn        -> true
 * SecureOff       -> false
 * Inherit         -> the given canScreenRecord value
 */
public final class SecureFlagResolver {

    /**
     * @param action         The action to evaluate
     * @param canScreenRecord Value returned for Inherit
     * @return true if the secure flag should be applied
     */
    public static boolean resolveSecureFlag(
            UnlockMediaFragAction action,
            boolean canScreenRecord
    ) {
        // A null action throws. Any constant not listed reaches the default branch and throws.
        Intrinsics.checkNotNullParameter(action, "<this>");
        switch (action) {
            case SecureOn:
                return true;
            case SecureOff:
                return false;
            case Inherit:
                return canScreenRecord;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
