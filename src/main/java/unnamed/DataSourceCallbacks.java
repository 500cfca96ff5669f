/*
 * Closeable callbacks that receive a loaded header, removed row ids and updated items.
 */
package unnamed;

public interface DataSourceCallbacks extends Closeable2 {
    void onHeaderLoaded(HeaderInfo header);
    void onRowRemoved(long rowId);
    void onItemsUpdated(LookaheadCoordinates coordinates);
}
