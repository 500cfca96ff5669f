/*
 * Holds a volatile, replaceable DefaultServiceHandle and returns it as a ServiceHandle.
 */
package unnamed;

public final class ServiceHolder3 {
    public static volatile DefaultServiceHandle instance = new DefaultServiceHandle(null);

    public static ServiceHandle getInstance() {
        return instance;
    }
}
