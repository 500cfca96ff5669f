/*
 * Lazily builds one PermissionChecker and returns that same object to every caller.
 */
package unnamed;

import android.content.Context;

public final class ApplicationScopeHolder {
    public static final ApplicationScopeHolder instance = new ApplicationScopeHolder();

    public PermissionChecker requestManager = null;

    public static PermissionChecker get(Context context) {
        return instance.getOrCreate(context);
    }

    /**
     * Synchronized so concurrent first calls build only one checker; it prefers the application
     * context when one is available, and later calls ignore their context argument.
     */
    public final synchronized PermissionChecker getOrCreate(Context context) {
        if (requestManager == null) {
            Context useContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            requestManager = new PermissionChecker(useContext);
        }
        return requestManager;
    }
}
