/*
 * Holds no fields; its constructor takes a ScreenState and does not keep it.
 */
package unnamed;

public final class StateChecker {


    public StateChecker(final ScreenState state) {
    }
}
