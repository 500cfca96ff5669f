/*
 * Contract for comparable entries that expose a source, an enabled flag and an int priority.
 */
package unnamed;

public interface SortableEntry extends Comparable {
    EntrySource getSource();

    boolean isEnabled();

    int getPriority();
}
