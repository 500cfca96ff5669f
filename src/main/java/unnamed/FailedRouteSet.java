/*
 * Records routes that recently failed so callers can check them before retrying. Each method locks
 * on the instance around the insertion-ordered set.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * Routes that recently failed. Thread-safe.
 */
public final class FailedRouteSet {

    /**
     * The field is public, so code that reads or changes it directly does not take the lock the
     * methods use.
     */
    public final LinkedHashSet failedRoutes = new LinkedHashSet();

    public final synchronized void removeFailedRoute(ConnectionRoute route) {
        this.failedRoutes.remove(route);
    }

    public final synchronized void addFailedRoute(ConnectionRoute failedRoute) {
        this.failedRoutes.add(failedRoute);
    }

    public final synchronized boolean containsFailedRoute(ConnectionRoute route) {
        return this.failedRoutes.contains(route);
    }
}
