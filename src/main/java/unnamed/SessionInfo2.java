/*
 * Immutable holder for a session id, a GDPR-applies flag and a correlation id, set once in the
 * constructor.
 */
package unnamed;

public final class SessionInfo2 {
    public final String id;
    public final boolean gdprApplies;
    public final long correlationId;

    public SessionInfo2(String id, boolean gdprApplies, long correlationId) {
        this.id = id;
        this.gdprApplies = gdprApplies;
        this.correlationId = correlationId;
    }

}
