/*
 * Interface for reading settings and the session, and for reading and writing a stored long
 * timestamp.
 */
package unnamed;

public interface StateStore {
    Settings getSettings();

    long getTimestamp();

    void setTimestamp(long timestamp);

    Session getSession();
}
