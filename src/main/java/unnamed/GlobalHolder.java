/*
 * Keeps one shared DefaultSession in a volatile public field and returns it as a Session.
 */
package unnamed;

public final class GlobalHolder {
    public static volatile DefaultSession instance = new DefaultSession(null);

    public static Session getInstance() {
        return instance;
    }
}
