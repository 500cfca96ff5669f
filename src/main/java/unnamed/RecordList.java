/*
 * Extends the raw List type with sorting by a ComparatorSpec and ways to duplicate it.
 */
package unnamed;

import java.util.List;

public interface RecordList extends List {
    void sortBy(ComparatorSpec comparatorSpec);
    Object getItem(int i);
    RecordList copy();
    List snapshot();
}
