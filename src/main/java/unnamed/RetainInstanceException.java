/*
 * Usage violation raised when code tries to get a fragment's retain-instance setting. The message
 * names the fragment through its toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

public final class RetainInstanceException extends UsageViolation
{
    public RetainInstanceException(Fragment fragment)
    {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        super(fragment, "Attempting to get retain instance for fragment " + fragment);
    }
}
