package unnamed;

import java.util.List;

/**
 * Takes a loaded list; deliverList hands the list to the handler (DispatchRunnable4 posts it).
 */
public interface ListResultHandler {
    void onList(List list);

    static void deliverList(List list, ListResultHandler handler) {
        handler.onList(list);
    }
}
