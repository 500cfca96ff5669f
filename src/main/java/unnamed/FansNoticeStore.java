package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's notices of new fans, newest first, with each notice's type and whether it is read.
 */
public final class FansNoticeStore {
    private static FansNoticeStore instance;

    private final List<FansRecord> records = new ArrayList<>();
    private final List<FansRecord> unread = new ArrayList<>();

    private FansNoticeStore() {
    }

    public static synchronized FansNoticeStore get(Context context) {
        if (instance == null) {
            instance = new FansNoticeStore();
        }
        return instance;
    }

    public synchronized int getUnreadCount(int type) {
        int count = 0;
        for (FansRecord record : unread) {
            if (record.type == type) {
                count++;
            }
        }
        return count;
    }

    public synchronized List<FansRecord> getRecords(int type) {
        List<FansRecord> list = new ArrayList<>();
        for (FansRecord record : records) {
            if (record.type == type) {
                list.add(record);
            }
        }
        return list;
    }

    /** Drops the notices of the fan with this id. */
    public synchronized void delete(int uid) {
        removeUid(records, uid);
        removeUid(unread, uid);
    }

    private static void removeUid(List<FansRecord> list, int uid) {
        Iterator<FansRecord> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().uid == uid) {
                it.remove();
            }
        }
    }
}
