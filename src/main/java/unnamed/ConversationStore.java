package unnamed;

import android.content.Context;

/** The chat list's stored conversations (DownloadDatabase rows, one per peer uid). */
public final class ConversationStore {
    public final DownloadDatabase database;

    private ConversationStore(DownloadDatabase database) {
        this.database = database;
    }

    public static ConversationStore get(Context context) {
        return new ConversationStore(DownloadDatabase.getInstance(context));
    }

    /** Writes the highlight flag of the peer's stored conversation; no row, no change. */
    public void updateHighlight(int uid, int flag) {
        ChatMessageItem item = database.findById(uid);
        if (item == null) {
            return;
        }
        item.highlightFlag = flag;
        database.updateRecord(item);
    }
}
