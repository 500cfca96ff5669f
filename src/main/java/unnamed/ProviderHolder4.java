/*
 * Offers two getters, typed as a TaskCompletionSource and a ClientKey, and both return null.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProviderHolder4 {
    public final TaskCompletionSource getFirstProvider() {
        return null;
    }

    public final ClientKey getSecondProvider() {
        return null;
    }
}
