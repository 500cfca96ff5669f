/*
 * Accepts an Options value when built and keeps no state from it.
 */
package unnamed;

public final class UnusedHolder {

    public UnusedHolder(Options options) {
    }
}
