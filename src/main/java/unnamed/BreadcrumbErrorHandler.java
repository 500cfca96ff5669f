/*
 * Answers each register call by logging, through CrashLogger's shared instance, a fixed message
 * that the breadcrumbs handler could not be registered.
 */
package unnamed;

public final class BreadcrumbErrorHandler implements BreadcrumbRegistrar {
    @Override
    public void register(BreadcrumbListener listener) {
        CrashLogger.getInstance().log("Could not register handler for breadcrumbs events.");
    }
}
