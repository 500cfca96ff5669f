package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Reports an attempt to read the retain-instance state of a fragment. The message names the
 * fragment by its toString().
 */
public final class RetainInstanceException extends UsageViolation
{
    public RetainInstanceException(Fragment fragment)
    {
        us1.h(fragment, "fragment");
        super(fragment, "Attempting to get retain instance for fragment " + fragment);
    }
}
