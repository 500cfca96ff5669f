package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Keeps the chat list's entries in the local table that the chat list loads them from
 * (DownloadDatabase.loadAll): mode 1 adds the entry as a new row, any other mode writes it over
 * its stored row.
 */
public final class MessageStore {
    private MessageStore() {
    }

    public static void save(ChatMessageItem item, int mode) {
        DownloadDatabase database = DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getContext());
        if (mode == 1) {
            database.insert(item);
        } else {
            database.updateRecord(item);
        }
    }
}
