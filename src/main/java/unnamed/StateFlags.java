/*
 * Interface exposing two boolean queries: whether enabled and whether connected.
 */
package unnamed;

public interface StateFlags {

    boolean isEnabled();

    boolean isConnected();

}
