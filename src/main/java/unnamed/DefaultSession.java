/*
 * A Session whose constructor accepts a context but keeps nothing from it.
 */
package unnamed;

public final class DefaultSession implements Session {
    public DefaultSession(SessionContext context) {
    }
}
