/*
 * Contract for items reporting whether they are enabled and their ItemState.
 */
package unnamed;

public interface StatefulItem {
    boolean isEnabled();

    ItemState getState();
}
