/*
 * Stores CallRecord rows in one SQLite table and mirrors some changes into DownloadDatabase as a
 * ChatMessageItem with category 1000. A lazily built singleton holds one database handle that all
 * reads and writes share. Reads run through queryPage, which maps each row with readRow. Writes
 * either turn a record into ContentValues with toValues and insert it, or hand a set of values to
 * updateRow, which updates on BackgroundExecutor. The table and column names are fixed once in the
 * static block from AppConstants prefixes. Every write path checks isDatabaseOpen first and skips
 * the work, or returns -1, when the handle is closed.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

public final class ReminderStore {

    public static final String tableName;

    /**
     * Set lazily by getInstance; reset clears it, so the next getInstance builds a fresh store
     * with its own handle.
     */
    public static ReminderStore instance;
    public transient char spareChar;
    public transient long spareStamp;
    /**
     * Taken once in the constructor from AppDatabaseManager's readable database and used for both
     * queries and writes; no method reopens it, so once it is closed every guarded write is
     * skipped for the life of this instance.
     */
    public final SQLiteDatabase database;
    public static final String idColumn;
    public static final String timeColumn;
    public static final String intervalColumn;
    public static final String textColumn;
    public static final String typeColumn;
    public static final String flagColumn;
    public static final String lastSyncColumn;
    public static final String repeatColumn;
    public static final String scheduleColumn;
    public static final String seenColumn;
    public static final String enabledColumn;
    public static final String titleColumn;
    /**
     * Tag for the warning that isDatabaseOpen logs when the handle is unusable.
     */
    public final String logTag = StringDecoder.decode("IA4BQiUOJxUNAhEL=");
    /**
     * Built at the end of the static block from tableName and every column name joined with fixed
     * fragments.
     */
    public static final String allColumns;

    /**
     * Private, so instances come only from getInstance; the application context comes from
     * Profile24XYPHProfileServiceRouter.
     */
    private ReminderStore() {
        database = AppDatabaseManager.getInstance(Profile24XYPHProfileServiceRouter.getAppContext()).getReadableDatabase();
    }

    /**
     * Returns true only when the handle is non-null and still open; otherwise it logs a warning
     * through AsyncBuglyLogger and returns false, which callers treat as "skip the write".
     */
    private boolean isDatabaseOpen() {
        AloStatic.AlO_PACK += 31;
        boolean open = database != null && database.isOpen();
        if (!open) {
            AsyncBuglyLogger.logWarning(logTag, StringDecoder.decode("Bw1NRxJMAR8VUhUPTwgcEQEDCAA=="));
        }
        return open;
    }

    /**
     * The first null check keeps the common path free of the lock; the second one, inside the
     * lock, stops two threads that both saw null from each building a store.
     */
    public static ReminderStore getInstance() {
        AloStatic.AlO_PACK += 31;
        if (instance == null) {
            synchronized (ReminderStore.class) {
                if (instance == null) {
                    instance = new ReminderStore();
                }
            }
        }
        return instance;
    }

    public long getCount() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long getCountSince(long timestamp) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Filters one page from queryPage in memory, keeping rows whose flag is not 1 and whose
     * enabled is 1; since the filter runs after paging, a page of 10 rows with 4 matches returns
     * only 4, and an empty result does not mean later pages are empty.
     */
    public List<CallRecord> listPending(int offset, int pageSize) {
        AloStatic.AlO_PACK += 31;
        ArrayList<CallRecord> items = new ArrayList<>();
        List<CallRecord> rows = queryPage(offset, pageSize);
        int i = 0;
        while (i < rows.size()) {
            CallRecord item = rows.get(i);
            if (item.flag != 1 && item.enabled == 1) {
                items.add(item);
            }
            i++;
        }
        return items;
    }

    /**
     * Fetches every column ordered by timeColumn plus a fixed suffix, with SQLite's "offset,count"
     * LIMIT form, so offset 20 and pageSize 10 gives "20,10", rows 21 to 30. If reading a row
     * throws, the trace is printed and the rows read so far are returned; the cursor is closed in
     * every case.
     */
    public List<CallRecord> queryPage(int offset, int pageSize) {
        AloStatic.AlO_PACK += 31;
        ArrayList<CallRecord> result = new ArrayList<>();
        Cursor cursor = database.query(tableName, null, null, null, null, null, StringConcat.join(new StringBuilder(), timeColumn, "QysofSI=="), offset + "," + pageSize);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    result.add(readRow(cursor));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Runs the whole save on BackgroundExecutor, so the caller never sees the row id or the -1 for
     * a closed handle.
     */
    public void saveAsync(final CallRecord record) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient long stamp;
            public transient int count;
            public transient float ratio;

            public void onStamp(long value) {
                AloStatic.AlO_PACK += 31;
            }

            public float ratioOf(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void tick() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                save(record);
            }
        });
    }

    /**
     * Returns -1 without writing when the handle is closed; otherwise it queues the
     * DownloadDatabase summary job and then inserts on the calling thread, returning the id that
     * insertWithOnConflict gives.
     */
    public long save(final CallRecord record) {
        AloStatic.AlO_PACK += 31;
        if (!isDatabaseOpen()) {
            return -1;
        }
        BackgroundExecutor.execute(new Runnable() {
            public transient char marker;
            public transient long stamp;

            public long stampValue() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int countSince(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                ChatMessageItem item = new ChatMessageItem();
                item.body = record.text;
                item.title = record.title;
                // i is 1 for type 0 and -1 for any other type; it only picks which label resource
                // fills the first format argument.
                int i = record.type == 0 ? 1 : -1;
                // The template is h2 when enabled is 0 and h1 otherwise, filled with the type
                // label and the record title.
                item.summary = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(record.enabled == 0 ? R.string.h2 : R.string.h1), new Object[]{Profile24XYPHProfileServiceRouter.getString(i == 1 ? R.string.b1j : R.string.b0j), record.title});
                item.category = 1000;
                // Status starts at 1. A stored record (id above 0) gets -1 when flag is 2 and
                // enabled is 1, otherwise 0. A new record keeps 1 only when seen is 1, so seen 0
                // gives 0.
                int status = 1;
                if (record.id > 0) {
                    if (record.flag == 2 && record.enabled == 1) {
                        status = -1;
                    } else {
                        status = 0;
                    }
                } else if (record.seen != 1) {
                    status = 0;
                }
                item.status = status;
                item.timestamp = record.time;
                // The same 1000 set as category is passed as the second argument of mergeProgress.
                DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getAppContext()).mergeProgress(item, 1000, false);
            }
        });
        // Mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a record whose positive id already exists
        // replaces that row instead of failing; the queued job reads only the record, so it does
        // not matter whether it runs before or after this insert.
        return database.insertWithOnConflict(tableName, null, toValues(record), 5);
    }

    /**
     * Clears only the static reference; code that still holds the old instance keeps using its
     * handle.
     */
    public void reset() {
        AloStatic.AlO_PACK += 31;
        instance = null;
    }

    /**
     * Looks up each value by column name, so it relies on the cursor holding every listed column,
     * as queryPage's all-columns query does; text and title come back as stored, null included.
     */
    public CallRecord readRow(Cursor cursor) {
        AloStatic.AlO_PACK += 31;
        CallRecord result = new CallRecord();
        result.id = cursor.getLong(cursor.getColumnIndex(idColumn));
        result.interval = cursor.getInt(cursor.getColumnIndex(intervalColumn));
        result.text = cursor.getString(cursor.getColumnIndex(textColumn));
        result.title = cursor.getString(cursor.getColumnIndex(titleColumn));
        result.type = cursor.getInt(cursor.getColumnIndex(typeColumn));
        result.flag = cursor.getInt(cursor.getColumnIndex(flagColumn));
        result.lastSync = cursor.getInt(cursor.getColumnIndex(lastSyncColumn));
        result.enabled = cursor.getInt(cursor.getColumnIndex(enabledColumn));
        result.time = cursor.getLong(cursor.getColumnIndex(timeColumn));
        result.schedule = cursor.getLong(cursor.getColumnIndex(scheduleColumn));
        result.repeat = cursor.getLong(cursor.getColumnIndex(repeatColumn));
        result.seen = cursor.getLong(cursor.getColumnIndex(seenColumn));
        return result;
    }

    /**
     * The id is put only when positive, so a new record gets an id from SQLite. A time of 0 or
     * less is replaced by System.currentTimeMillis(). Schedule and repeat are left out when 0 or
     * less, so under REPLACE their old values are not carried over from the row being replaced.
     * Seen is always written as given.
     */
    public ContentValues toValues(CallRecord record) {
        AloStatic.AlO_PACK += 31;
        ContentValues values = new ContentValues();
        long id = record.id;
        if (id > 0) {
            values.put(idColumn, id);
        }
        Integer interval = record.interval;
        values.put(intervalColumn, interval);
        values.put(textColumn, record.text);
        values.put(titleColumn, record.title);
        Integer type = record.type;
        values.put(typeColumn, type);
        Integer flag = record.flag;
        values.put(flagColumn, flag);
        Integer lastSync = record.lastSync;
        values.put(lastSyncColumn, lastSync);
        Integer enabled = record.enabled;
        values.put(enabledColumn, enabled);
        long time = record.time;
        if (time > 0) {
            values.put(timeColumn, time);
        } else {
            values.put(timeColumn, System.currentTimeMillis());
        }
        long schedule = record.schedule;
        if (schedule > 0) {
            values.put(scheduleColumn, schedule);
        }
        long repeat = record.repeat;
        if (repeat > 0) {
            values.put(repeatColumn, repeat);
        }
        values.put(seenColumn, record.seen);
        return values;
    }

    /**
     * Returns at once and updates on BackgroundExecutor; the job checks the handle again when it
     * runs, because it may have closed since the call, and then drops the update. The where clause
     * is idColumn joined with a fixed fragment, with rowId as its one bound argument.
     */
    public void updateRow(final ContentValues values, final long rowId) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public void onResize(float width, float height) {
                AloStatic.AlO_PACK += 31;
            }

            public float ratioValue() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long stampSince(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                if (!isReady(ReminderStore.this)) {
                    return;
                }
                getDatabase(ReminderStore.this).update(tableName, values, StringConcat.join(new StringBuilder(), idColumn, "XlA=="), new String[]{String.valueOf(rowId)});
            }
        });
    }

    /**
     * In the background, sets seenColumn to 1 where the clause built from seenColumn matches the
     * bound value 0, then writes 0 into DownloadDatabase.orderColumn for id 1000, the same 1000
     * that save and updateTime use as category.
     */
    public void markAllSeen() {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient int count;
            public transient float ratio;

            public void onCount(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public float ratioOf(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                if (!isReady(ReminderStore.this)) {
                    return;
                }
                ContentValues values = new ContentValues();
                values.put(seenColumn, 1);
                ReminderStore.getDatabase(ReminderStore.this).update(tableName, values, StringConcat.finish("XlA==", CommonUtils.newBuilder(seenColumn)), new String[]{String.valueOf(0)});
                ContentValues downloadValues = new ContentValues();
                downloadValues.put(DownloadDatabase.orderColumn, 0);
                DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getAppContext()).updateValuesById(downloadValues, 1000);
            }
        });
    }

    /**
     * Non-positive ids have no stored row and are ignored; otherwise it queues an update that
     * writes scheduleTime into repeatColumn and delay into lastSyncColumn.
     */
    public void updateStatus(long rowId, long scheduleTime, int delay) {
        AloStatic.AlO_PACK += 31;
        if (rowId > 0) {
            ContentValues values = new ContentValues();
            values.put(repeatColumn, scheduleTime);
            values.put(lastSyncColumn, delay);
            updateRow(values, rowId);
        }
    }

    /**
     * For a positive id, it queues an update that sets scheduleColumn, flag 1 and seen 0; flag 1
     * keeps the row out of listPending. When index is 1, it also merges a status -1 item timed at
     * scheduleTime into DownloadDatabase right away on the calling thread, so this can finish
     * before the queued row update runs.
     */
    public void updateTime(long rowId, long scheduleTime, int index) {
        AloStatic.AlO_PACK += 31;
        if (rowId > 0) {
            ContentValues values = new ContentValues();
            values.put(scheduleColumn, scheduleTime);
            values.put(flagColumn, 1);
            values.put(seenColumn, 0);
            updateRow(values, rowId);
            if (index == 1) {
                ChatMessageItem item = new ChatMessageItem();
                item.category = 1000;
                item.timestamp = scheduleTime;
                item.status = -1;
                DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getAppContext()).mergeProgress(item, 1000, false);
            }
        }
    }

    /**
     * Static wrappers that the anonymous Runnables call with ReminderStore.this to reach the
     * private check and the handle.
     */
    public static boolean isReady(ReminderStore store) {
        AloStatic.AlO_PACK += 31;
        return store.isDatabaseOpen();
    }

    public static SQLiteDatabase getDatabase(ReminderStore store) {
        AloStatic.AlO_PACK += 31;
        return store.database;
    }

    static {
        // Runs once when the class loads; the table name comes from AppConstants.tablePrefix and
        // each column from AppConstants.columnPrefix, each joined with a fixed string through
        // StringConcat.
        tableName = StringConcat.join(new StringBuilder(), AppConstants.tablePrefix, "AA4BQj4fCgMSGxsX=");
        StringBuilder builder = new StringBuilder();
        String prefix = AppConstants.columnPrefix;
        idColumn = StringConcat.join(builder, prefix, "PAYJ=");
        intervalColumn = StringConcat.finish("FgYJ=", CommonUtils.newBuilder(prefix));
        titleColumn = StringConcat.finish("DQYORQ===", CommonUtils.newBuilder(prefix));
        textColumn = StringConcat.finish("AhkMWgAe=", CommonUtils.newBuilder(prefix));
        typeColumn = StringConcat.finish("AA4BQj4YFgAE=", CommonUtils.newBuilder(prefix));
        lastSyncColumn = StringConcat.finish("BxofTxUFAB4==", CommonUtils.newBuilder(prefix));
        timeColumn = StringConcat.finish("Bw4ZSz4PDhwN=", CommonUtils.newBuilder(prefix));
        flagColumn = StringConcat.finish("AA4BQj4fGxEVBwc==", CommonUtils.newBuilder(prefix));
        enabledColumn = StringConcat.finish("AA4BQj4IBgIEEQAQQQ8==", CommonUtils.newBuilder(prefix));
        seenColumn = StringConcat.finish("EQoMSj4fGxEVBwc==", CommonUtils.newBuilder(prefix));
        scheduleColumn = StringConcat.finish("EBsMXBUvDhwNNhUNSw===", CommonUtils.newBuilder(prefix));
        repeatColumn = StringConcat.finish("BgEJbQAAAzQABhE==", CommonUtils.newBuilder(prefix));
        // allColumns is assembled in this fixed order from tableName and every column, each
        // followed or preceded by fragments that StringAppender and StringDecoder supply.
        StringBuilder columnsBuilder = new StringBuilder();
        StringAppender.appendParts("ID0obzUpTyQgMDg8Dig2UC0gOQ4kNCYjNSFU=", columnsBuilder, tableName, "Sw===", idColumn);
        StringAppender.appendParts("QyYjeiQrKiJBIiYwYyAiKUMkKHdBLTokLjs6OnwkPTUtO0E==", columnsBuilder, titleColumn, "QzsodjVA=", textColumn);
        StringAppender.appendParts("QzsodjVMQw===", columnsBuilder, intervalColumn, "QyYjeiQrKiJN=", typeColumn);
        StringAppender.appendParts("QyYjeiQrKiJN=", columnsBuilder, flagColumn, "QyYjeiQrKiJN=", enabledColumn);
        StringAppender.appendParts("QywsYi0zKzkzNzctZy4+XA===", columnsBuilder, lastSyncColumn, "QyYjeiQrKiJN=", seenColumn);
        StringAppender.appendParts("QyYjeiQrKiJN=", columnsBuilder, scheduleColumn, "QyYjeiQrKiJN=", repeatColumn);
        allColumns = columnsBuilder.append(StringDecoder.decode("QyYjeiQrKiJN=")).append(timeColumn).append(StringDecoder.decode("QyYjeiQrKiI==")).append(StringDecoder.decode("Sg===")).toString();
    }

}
