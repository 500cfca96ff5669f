/*
 * Keeps task records (ChatMessageItem objects) in one SQLite table behind a process-wide
 * singleton. toValues turns an item into a row and fromCursor turns a row back into an item. Reads
 * run on the calling thread. Most writes are posted to BackgroundExecutor and take the
 * DownloadDatabase class lock, while insert, updateRecord, updateById and updateValuesById write
 * directly. Rows are found either by the task id column or by the status column, and
 * addDownloadedSize and mergeProgress look a row up first and then update it or insert a new one.
 * The removedIds set is shared state: full-table reads clear it and per-task setters remove ids
 * from it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * At most one instance is reachable through sInstance at a time. release clears that reference, so
 * the next getInstance call builds a fresh object around a newly obtained database handle.
 */
public final class DownloadDatabase {

    /**
     * Table and column names are resolved once, at class initialization, through
     * StringDecoder.decode. Every query and ContentValues key below uses these constants, so a row
     * written by toValues and read by fromCursor agree only while both use the same constant for a
     * field.
     */
    public static final String tableName = StringDecoder.decode("EAoeXQgDAQ===");
    public static final String idColumn = StringDecoder.decode("PAYJ=");
    public static final String statusColumn = StringDecoder.decode("FxYdSw===");
    public static final String taskIdColumn = StringDecoder.decode("FgYJ=");
    public static final String pathColumn = StringDecoder.decode("AQAJVw===");
    public static final String retryColumn = StringDecoder.decode("CwY==");
    public static final String priorityColumn = StringDecoder.decode("DgAbSz4BHBc==");
    public static final String timestampColumn = StringDecoder.decode("FwYASxIYDh0R=");
    public static final String nameColumn = StringDecoder.decode("DQYORQ===");
    public static final String urlColumn = StringDecoder.decode("AhkMWgAe=");
    public static final String progressColumn = StringDecoder.decode("BwYeWgACDBU==");
    public static final String indexColumn = StringDecoder.decode("EQoBTxUFAB4==");
    public static final String partColumn = StringDecoder.decode("AAAYXBUFARc==");
    public static final String partStatusColumn = StringDecoder.decode("EQYDST4FCw===");
    public static final String partPathColumn = StringDecoder.decode("EQYDST4ZHRw==");
    public static final String sizeColumn = StringDecoder.decode("FhwIXD4eChwABh0WQA===");
    public static final String flagColumn = StringDecoder.decode("DwAbSz4BCi8UARELcQIfBQ0b=");
    public static final String extraColumn = StringDecoder.decode("DwAbSz4BCi8UARELcQIfBQ0bMloOGA4c=");
    public static final String completeColumn = StringDecoder.decode("ChwyWAgc=");
    public static final String partOneColumn = StringDecoder.decode("DwYGSz4BCi8UARELcQAGERcOH3EHBR0DFQ===");
    public static final String partTwoColumn = StringDecoder.decode("DwYGSz4BCi8UARELcQAGERcOH3ESCQwfDxY==");
    public static final String partThreeColumn = StringDecoder.decode("DwYGSz4BCi8UARELcQAGERcOH3EVBAYCBQ===");
    public static final String orderColumn = StringDecoder.decode("FgEfSwAIMBMOBxoN=");
    public static final String stateColumn = StringDecoder.decode("ABodRwU==");
    public static final String retryCountColumn = StringDecoder.decode("AgwOQRIY=");
    public static final String hiddenColumn = StringDecoder.decode("EBodSxMzAxkKFw===");
    public static final String groupColumn = StringDecoder.decode("CgEyXA4DAg===");
    public static final String speedColumn = StringDecoder.decode("DAEBRw8J=");
    public static final String limitColumn = StringDecoder.decode("EBYATA4A=");
    public static final String headerColumn = StringDecoder.decode("GQADSw===");
    public static final String lengthColumn = StringDecoder.decode("Fh8JTxUJMAQIHxE==");
    public static final String visibleColumn = StringDecoder.decode("CQoaSw0==");
    /**
     * Assigned exactly once, in the static initializer at the bottom of the class, after the
     * column constants above have been resolved.
     */
    public static final String createTableSql;
    /**
     * Lazily created singleton. It is set by getInstance and cleared by release.
     */
    public static DownloadDatabase sInstance;
    /**
     * Handle obtained once in the constructor. It can be null if the manager returns none, which
     * is why nearly every method checks it for null and for isOpen before use.
     */
    public final SQLiteDatabase database;
    public transient float cachedRatio;
    public transient int cachedCount;
    /**
     * Created on demand and emptied at the start of loadActive, loadAll, sumSize and sumPending.
     * The per-task setters remove the updated task id after writing its row, so callers must
     * null-check it, because release sets it back to null.
     */
    public HashSet<Integer> removedIds;

    /**
     * The application context, not ctx itself, is passed to AppDatabaseManager. The handle from
     * getReadableDatabase is also the one every insert, update and delete below writes through.
     */
    private DownloadDatabase(Context ctx) {
        ctx.getApplicationContext();
        database = AppDatabaseManager.getInstance(ctx.getApplicationContext()).getReadableDatabase();
        if (database != null) {
            database.isOpen();
        }
    }

    /**
     * Lets the anonymous Runnables reach the outer instance's live set. It returns the field
     * itself, so it can return null after release and callers must check.
     */
    public static HashSet getRemovedIds(DownloadDatabase owner) {
        AloStatic.AlO_PACK += 31;
        return owner.removedIds;
    }

    /**
     * Gives the anonymous Runnables the outer instance's handle. They still check it for null and
     * isOpen inside the class lock before writing.
     */
    public static SQLiteDatabase getDatabase(DownloadDatabase owner) {
        AloStatic.AlO_PACK += 31;
        return owner.database;
    }

    /**
     * Double-checked creation under the class lock means concurrent first callers build only one
     * instance. ctx is used only by the call that creates the instance, and later contexts are
     * ignored until release clears sInstance.
     */
    public static DownloadDatabase getInstance(Context ctx) {
        AloStatic.AlO_PACK += 31;
        if (sInstance == null) {
            synchronized (DownloadDatabase.class) {
                if (sInstance == null) {
                    sInstance = new DownloadDatabase(ctx);
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds the row written by insert, updateRecord and updateById. It never puts the id, state,
     * hidden, visible, retry-count, part, part-status or part-path columns. An update built from
     * it therefore leaves those columns as they were, and insert adds state and hidden itself.
     */
    private ContentValues toValues(ChatMessageItem item) {
        AloStatic.AlO_PACK += 31;
        ContentValues v = new ContentValues();
        v.put(statusColumn, item.status);
        v.put(taskIdColumn, item.taskId);
        v.put(retryColumn, item.retry);
        v.put(priorityColumn, item.priority);
        v.put(progressColumn, item.progress);
        v.put(orderColumn, item.amount);
        v.put(lengthColumn, item.length);
        v.put(groupColumn, item.group);
        int speedValue = 0;
        // Only the first element of speeds is stored. A null or empty array stores 0, so a later
        // read gives speeds {0, 0}.
        if (item.speeds != null && item.speeds.length > 0) {
            speedValue = item.speeds[0];
        }
        v.put(speedColumn, speedValue);
        v.put(limitColumn, item.limit);
        v.put(headerColumn, item.header);
        // Path, timestamp, name, url and index are added only when set: path non-null, timestamp
        // above 0, name and url non-empty, index above 0. Otherwise the key is absent, so an
        // update keeps the stored value and an insert gets the column default, or the current time
        // for the timestamp.
        if (item.path != null) {
            v.put(pathColumn, item.path);
        }
        if (item.timestamp > 0L) {
            v.put(timestampColumn, item.timestamp);
        }
        if (!TextUtils.isEmpty(item.name)) {
            v.put(nameColumn, item.name);
        }
        if (!TextUtils.isEmpty(item.url)) {
            v.put(urlColumn, item.url);
        }
        if (item.index > 0) {
            v.put(indexColumn, item.index);
        }

        // complete is stored as 1 or 0, which fromCursor reads back as true only for exactly 1.
        v.put(sizeColumn, item.size);
        v.put(flagColumn, item.flag);
        v.put(extraColumn, item.extra);
        v.put(completeColumn, item.complete ? 1 : 0);
        // At most three parts are persisted, one per column, in list order. For example, a list of
        // two parts fills part one and part two and leaves the third key absent. Parts beyond the
        // third are dropped.
        if (item.parts != null) {
            if (item.parts.size() > 0) {
                String s = item.parts.get(0).serialize();
                v.put(partOneColumn, s);
            }
            if (item.parts.size() > 1) {
                String s2 = item.parts.get(1).serialize();
                v.put(partTwoColumn, s2);
            }
            if (item.parts.size() > 2) {
                String s3 = item.parts.get(2).serialize();
                v.put(partThreeColumn, s3);
            }
        }
        return v;
    }

    /**
     * Reads every column by name. The cursor must therefore carry the full row, and each caller
     * here queries with a null projection. The lint suppression covers getColumnIndex possibly
     * returning -1.
     */
    @SuppressLint("Range")
    private ChatMessageItem fromCursor(Cursor cursor) {
        AloStatic.AlO_PACK += 31;
        ChatMessageItem item = new ChatMessageItem();
        item.id = cursor.getInt(cursor.getColumnIndex(idColumn));
        item.status = cursor.getInt(cursor.getColumnIndex(statusColumn));
        item.taskId = cursor.getInt(cursor.getColumnIndex(taskIdColumn));
        item.path = cursor.getString(cursor.getColumnIndex(pathColumn));
        item.timestamp = cursor.getLong(cursor.getColumnIndex(timestampColumn));
        item.name = cursor.getString(cursor.getColumnIndex(nameColumn));
        item.url = cursor.getString(cursor.getColumnIndex(urlColumn));
        item.progress = cursor.getDouble(cursor.getColumnIndex(progressColumn));
        item.index = cursor.getInt(cursor.getColumnIndex(indexColumn));
        item.retry = cursor.getInt(cursor.getColumnIndex(retryColumn));
        item.priority = cursor.getInt(cursor.getColumnIndex(priorityColumn));
        item.part = cursor.getInt(cursor.getColumnIndex(partColumn));
        item.partStatus = cursor.getInt(cursor.getColumnIndex(partStatusColumn));
        item.partPath = cursor.getString(cursor.getColumnIndex(partPathColumn));
        item.size = cursor.getInt(cursor.getColumnIndex(sizeColumn));
        item.flag = cursor.getInt(cursor.getColumnIndex(flagColumn));
        item.extra = cursor.getString(cursor.getColumnIndex(extraColumn));
        item.complete = cursor.getInt(cursor.getColumnIndex(completeColumn)) == 1;
        item.amount = cursor.getInt(cursor.getColumnIndex(orderColumn));
        item.state = cursor.getInt(cursor.getColumnIndex(stateColumn));
        item.retryCount = cursor.getInt(cursor.getColumnIndex(retryCountColumn));
        item.hidden = cursor.getInt(cursor.getColumnIndex(hiddenColumn));
        item.length = cursor.getLong(cursor.getColumnIndex(lengthColumn));
        item.group = cursor.getInt(cursor.getColumnIndex(groupColumn));
        // A two-element array is always created, but only index 0 is filled from the row. Index 1
        // stays 0.
        item.speeds = new int[2];
        item.speeds[0] = cursor.getInt(cursor.getColumnIndex(speedColumn));
        item.limit = cursor.getInt(cursor.getColumnIndex(limitColumn));
        item.header = cursor.getString(cursor.getColumnIndex(headerColumn));
        item.visible = cursor.getInt(cursor.getColumnIndex(visibleColumn));
        // The parts list is rebuilt in column order, skipping null or empty columns. If part one
        // is empty but part two holds data, the restored list has that part at index 0, so list
        // positions need not match the column they came from.
        item.parts = new ArrayList<>();
        String part1 = cursor.getString(cursor.getColumnIndex(partOneColumn));
        if (!TextUtils.isEmpty(part1)) {
            DownloadPart dp1 = new DownloadPart();
            dp1.parse(part1);
            item.parts.add(dp1);
        }
        String part2 = cursor.getString(cursor.getColumnIndex(partTwoColumn));
        if (!TextUtils.isEmpty(part2)) {
            DownloadPart dp2 = new DownloadPart();
            dp2.parse(part2);
            item.parts.add(dp2);
        }
        String part3 = cursor.getString(cursor.getColumnIndex(partThreeColumn));
        if (!TextUtils.isEmpty(part3)) {
            DownloadPart dp3 = new DownloadPart();
            dp3.parse(part3);
            item.parts.add(dp3);
        }
        return item;
    }

    /**
     * The open check runs on the calling thread. The two deletes then run on the executor without
     * taking the class lock, unlike the other background writers.
     */
    public void clearFinished() {
        AloStatic.AlO_PACK += 31;
        if (database == null || !database.isOpen()) {
            return;
        }
        BackgroundExecutor.execute(new Runnable() {
            public transient int count;
            public transient float ratio;

            public float scale(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long version() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // Deletes every row whose state column matches the bound argument 2. The second
                // delete does the same for the retry-count column, which is the column setFlagById
                // writes.
                getDatabase(DownloadDatabase.this).delete(tableName,
                        StringBuilderUtils.joinToString(new StringBuilder(), stateColumn, "XlA=="),
                        new String[]{String.valueOf(2)});
                getDatabase(DownloadDatabase.this).delete(tableName,
                        StringBuilderUtils.joinToString(new StringBuilder(), retryCountColumn, "XlA=="),
                        new String[]{String.valueOf(2)});
            }
        });
    }

    /**
     * Removes all rows for this task id on the executor, under the class lock. It does nothing if
     * the handle is null or closed at the time it runs.
     */
    public void deleteById(final int taskId) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient long stamp;
            public transient int count;
            public transient float ratio;

            public long shift(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float scale(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int level() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                synchronized (DownloadDatabase.class) {
                    if (getDatabase(DownloadDatabase.this) == null || !getDatabase(DownloadDatabase.this).isOpen()) {
                        return;
                    }
                    // The int id is concatenated straight into the where clause instead of being
                    // passed as a bound argument. Because it is an int, no quoting is involved.
                    getDatabase(DownloadDatabase.this).delete(tableName, taskIdColumn + StringDecoder.decode("Xg===") + taskId, null);
                }
            }
        });
    }

    /**
     * Adds bytes to the task's stored amount, or resets it to 0 when bytes is negative. The task
     * object is changed on the executor thread, so the caller sees the new amount only after the
     * posted job runs.
     */
    public void addDownloadedSize(ChatMessageItem task, int bytes) {
        AloStatic.AlO_PACK += 31;
        // Items with a positive status and no task id are keyed by status, not task id. amount
        // becomes bytes, or 0 when bytes is negative, and mergeProgress does the merge. Negative
        // bytes pass sizeKnown true, which skips adding the stored value. Example: bytes 200 with
        // 300 stored gives amount 500, while bytes -1 stores 0.
        if (task.status > 0 && task.taskId == 0) {
            boolean persisted = bytes < 0;
            if (bytes < 0) {
                task.amount = 0;
            } else {
                task.amount = bytes;
            }
            mergeProgress(task, task.status, persisted);
            return;
        }
        // The rest of the work runs on the executor under the class lock. The read and the
        // following write then happen as one step relative to the other locked writers.
        BackgroundExecutor.execute(new Runnable() {
            public transient char marker;
            public transient long stamp;

            public float scale(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float scale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                synchronized (DownloadDatabase.class) {
                    Cursor c = null;
                    boolean existing = false;
                    try {
                        // Fetches only the amount column of rows matching the task id. The
                        // condition is built from the column name and a decoded fragment, with the
                        // id bound as the one argument.
                        c = getDatabase(DownloadDatabase.this).query(tableName,
                                new String[]{orderColumn},
                                taskIdColumn + StringDecoder.decode("XlA=="),
                                new String[]{String.valueOf(task.taskId)}, null, null, null);
                        // Only the first matching row counts. For example, a stored 1000 plus
                        // bytes 24 gives 1024. If no row matches, task.amount keeps the caller's
                        // value and the task is inserted.
                        if (c.moveToFirst()) {
                            existing = true;
                            int prev = c.getInt(c.getColumnIndex(orderColumn));
                            if (bytes >= 0) {
                                task.amount = prev + bytes;
                            } else {
                                task.amount = 0;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // a failed lookup falls back to inserting the record
                        existing = false;
                    } finally {
                        if (c != null && !c.isClosed()) {
                            c.close();
                        }
                    }
                    // Updates by task id when a row was found, otherwise inserts. Any exception
                    // thrown by insert propagates out of run.
                    if (existing) {
                        DownloadDatabase.this.updateRecord(task);
                    } else {
                        DownloadDatabase.this.insert(task);
                    }
                }
            }
        });
    }

    /**
     * Upserts a row keyed by status. When sizeKnown is false, the stored amount is added to
     * item.amount first, and the result is clamped at 0. Like addDownloadedSize, it changes item
     * on the executor thread.
     */
    public void mergeProgress(ChatMessageItem item, int status, boolean sizeKnown) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public int level(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float scale(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float scale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                synchronized (DownloadDatabase.class) {
                    Cursor c = null;
                    boolean exists = false;
                    try {
                        // The lookup matches on the status column, so any row with this status
                        // counts as the existing record for the item.
                        c = getDatabase(DownloadDatabase.this).query(tableName, new String[]{
                                        idColumn,
                                        indexColumn,
                                        retryColumn,
                                        priorityColumn,
                                        orderColumn
                                },
                                statusColumn + StringDecoder.decode("XlA=="),
                                new String[]{String.valueOf(status)}, null, null, null);
                        if (c.moveToFirst()) {
                            exists = true;
                            // The existing row's id is copied into the item. The item then carries
                            // the database id even though toValues never writes it back.
                            item.id = c.getInt(c.getColumnIndex(idColumn));
                            // Example: item.amount -50 plus a stored 20 gives -30, which is
                            // clamped to 0. With sizeKnown true, the caller's amount is written
                            // unchanged.
                            if (!sizeKnown) {
                                int storedSize = c.getInt(c.getColumnIndex(orderColumn));
                                item.amount += storedSize;
                                if (item.amount < 0) {
                                    item.amount = 0;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // a failed lookup falls back to inserting the record
                        exists = false;
                    } finally {
                        if (c != null && !c.isClosed()) {
                            c.close();
                        }
                    }
                    // updateById rewrites every row with this status, not only the first one
                    // found. insert runs when no row matched or the lookup threw.
                    if (exists) {
                        DownloadDatabase.this.updateById(item, status);
                    } else {
                        DownloadDatabase.this.insert(item);
                    }
                }
            }
        });
    }

    /**
     * Runs on the calling thread without the class lock. It returns null when no row matches, when
     * the query throws, or when the handle is null, because the resulting NullPointerException is
     * caught.
     */
    public ChatMessageItem findById(int taskId) {
        AloStatic.AlO_PACK += 31;
        String condition = StringBuilderUtils.joinToString(new StringBuilder(), taskIdColumn, "XlA==");
        String[] args = new String[]{String.valueOf(taskId)};
        Cursor c = null;
        ChatMessageItem item = null;
        try {
            // A null projection fetches every column, which fromCursor requires.
            c = database.query(tableName, null, condition, args, null, null, null);
            if (c != null) {
                // the last matching row wins
                while (c.moveToNext()) {
                    item = fromCursor(c);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return item;
    }

    /**
     * Returns null, not an empty list, when the handle is null or closed. Callers must tell the
     * two apart. Rows whose task id is 0 or below are skipped.
     */
    public ArrayList<ChatMessageItem> loadActive() {
        AloStatic.AlO_PACK += 31;
        Cursor c = null;
        if (database == null || !database.isOpen()) {
            return null;
        }
        ArrayList<ChatMessageItem> list = new ArrayList<ChatMessageItem>();
        try {
            // Rows are ordered by the timestamp column, with the direction given by the decoded
            // suffix. The list keeps the cursor's order.
            c = database.query(tableName, null, null, null, null, null,
                    timestampColumn + StringDecoder.decode("QysofSI=="));
            if (c != null) {
                // Every full load resets the shared set, even though this method never adds to it.
                if (removedIds == null) {
                    removedIds = new HashSet<Integer>();
                }
                removedIds.clear();
                while (c.moveToNext()) {
                    ChatMessageItem item = fromCursor(c);
                    if (item.taskId > 0) {
                        list.add(item);
                    }
                }
            }
        } catch (Exception e) {
            // A failure partway through is only logged. The rows read before it are still
            // returned.
            e.printStackTrace();
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return list;
    }

    /**
     * Returns the flag column of the last row whose status is -6, or 0 when there is no such row
     * or the query fails.
     */
    public int getStatus() {
        AloStatic.AlO_PACK += 31;
        Cursor c = null;
        int status = 0;
        try {
            c = database.query(tableName, new String[]{
                            flagColumn
                    }, StringBuilderUtils.joinToString(new StringBuilder(), statusColumn, "XlA=="),
                    new String[]{String.valueOf(-6)}, null, null, null);
            if (c != null && c.getCount() > 0) {
                while (c.moveToNext()) {
                    status = c.getInt(c.getColumnIndex(flagColumn));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return status;
    }

    /**
     * Writes the state column for the task id on the executor, under the class lock. It then drops
     * the id from removedIds if the set exists.
     */
    public void setStateById(final int taskId, final int state) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient int count;
            public transient float ratio;

            public int level(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float scale(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                synchronized (DownloadDatabase.class) {
                    if (getDatabase(DownloadDatabase.this) == null || !getDatabase(DownloadDatabase.this).isOpen()) {
                        return;
                    }
                    ContentValues v = new ContentValues();
                    v.put(stateColumn, state);
                    // Matches every row with this task id, through an id concatenated into the
                    // where clause, so duplicate rows all get the new state.
                    getDatabase(DownloadDatabase.this).update(tableName, v, taskIdColumn + StringDecoder.decode("Xg===") + taskId, null);
                    if (getRemovedIds(DownloadDatabase.this) != null) {
                        getRemovedIds(DownloadDatabase.this).remove(taskId);
                    }
                }
            }
        });
    }

    /**
     * Although the parameter is called hidden, the value goes to the visible column. Any exception
     * is swallowed without logging, and removedIds is left untouched.
     */
    public void setHiddenById(final int taskId, final int hidden) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient char marker;
            public transient long stamp;

            public int level() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long shift(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                try {
                    synchronized (DownloadDatabase.class) {
                        if (getDatabase(DownloadDatabase.this) == null || !getDatabase(DownloadDatabase.this).isOpen()) {
                            return;
                        }
                        ContentValues v = new ContentValues();
                        v.put(visibleColumn, hidden);
                        getDatabase(DownloadDatabase.this).update(tableName, v, taskIdColumn + StringDecoder.decode("Xg===") + taskId, null);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Writes the hidden column, which insert seeds from task.hidden and which toValues never
     * touches, and then drops the id from removedIds.
     */
    public void markHiddenById(final int taskId, final int hidden) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient int count;
            public transient float ratio;

            public void touch(int first, int second) {
                AloStatic.AlO_PACK += 31;
            }

            public long version() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                synchronized (DownloadDatabase.class) {
                    if (getDatabase(DownloadDatabase.this) == null || !getDatabase(DownloadDatabase.this).isOpen()) {
                        return;
                    }
                    ContentValues v = new ContentValues();
                    v.put(hiddenColumn, hidden);
                    getDatabase(DownloadDatabase.this).update(tableName, v, taskIdColumn + StringDecoder.decode("Xg===") + taskId, null);
                    if (getRemovedIds(DownloadDatabase.this) != null) {
                        getRemovedIds(DownloadDatabase.this).remove(taskId);
                    }
                }
            }
        });
    }

    /**
     * Stores retries in the size column, the same column toValues fills from item.size, so a later
     * updateRecord or updateById overwrites it.
     */
    public void setRetryCountById(final int taskId, final int retries) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public int level() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int code(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void touch(long first, long second) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                synchronized (DownloadDatabase.class) {
                    if (getDatabase(DownloadDatabase.this) == null || !getDatabase(DownloadDatabase.this).isOpen()) {
                        return;
                    }
                    ContentValues v = new ContentValues();
                    v.put(sizeColumn, retries);
                    getDatabase(DownloadDatabase.this).update(tableName, v, taskIdColumn + StringDecoder.decode("Xg===") + taskId, null);
                    if (getRemovedIds(DownloadDatabase.this) != null) {
                        getRemovedIds(DownloadDatabase.this).remove(taskId);
                    }
                }
            }
        });
    }

    /**
     * Stores flag in the retry-count column. A value of 2 makes the row a target of
     * clearFinished's second delete.
     */
    public void setFlagById(final int taskId, final int flag) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public int level(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void touch() {
                AloStatic.AlO_PACK += 31;
            }

            public void touch(long value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                synchronized (DownloadDatabase.class) {
                    if (getDatabase(DownloadDatabase.this) == null || !getDatabase(DownloadDatabase.this).isOpen()) {
                        return;
                    }
                    ContentValues v = new ContentValues();
                    v.put(retryCountColumn, flag);
                    getDatabase(DownloadDatabase.this).update(tableName, v, taskIdColumn + StringDecoder.decode("Xg===") + taskId, null);
                    if (getRemovedIds(DownloadDatabase.this) != null) {
                        getRemovedIds(DownloadDatabase.this).remove(taskId);
                    }
                }
            }
        });
    }

    /**
     * Sets the part, part-status and part-path columns. No other method in this class writes them,
     * and toValues leaves them out, so record updates keep them.
     */
    public void updatePartInfo(final int taskId, final int partId, final int partStatus, final String partPath) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient long stamp;
            public transient int count;
            public transient float ratio;

            public int level() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int level(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int level(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                synchronized (DownloadDatabase.class) {
                    // The values are built before the open check. If the handle is unavailable,
                    // the job returns without writing anything.
                    ContentValues v = new ContentValues();
                    v.put(partColumn, partId);
                    v.put(partStatusColumn, partStatus);
                    v.put(partPathColumn, partPath);
                    if (getDatabase(DownloadDatabase.this) == null || !getDatabase(DownloadDatabase.this).isOpen()) {
                        return;
                    }
                    getDatabase(DownloadDatabase.this).update(tableName, v, taskIdColumn + StringDecoder.decode("Xg===") + taskId, null);
                    if (getRemovedIds(DownloadDatabase.this) != null) {
                        getRemovedIds(DownloadDatabase.this).remove(taskId);
                    }
                }
            }
        });
    }

    /**
     * Overwrites the timestamp for every row with this task id. This changes where the row falls
     * in the timestamp-ordered loads. removedIds is not touched.
     */
    public void setTimestampById(final int taskId, final long timestamp) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient long stamp;
            public transient int count;
            public transient float ratio;

            public float scale(long value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long combine(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long version() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                synchronized (DownloadDatabase.class) {
                    if (getDatabase(DownloadDatabase.this) == null || !getDatabase(DownloadDatabase.this).isOpen()) {
                        return;
                    }
                    ContentValues v = new ContentValues();
                    v.put(timestampColumn, timestamp);
                    getDatabase(DownloadDatabase.this).update(tableName, v, taskIdColumn + StringDecoder.decode("Xg===") + taskId, null);
                }
            }
        });
    }

    /**
     * Matches rows whose status column equals the argument and returns the timestamp of the last
     * one. It returns 0 when none match or the query fails.
     */
    public long getTotalSize(int taskId) {
        AloStatic.AlO_PACK += 31;
        Cursor c = null;
        long size = 0L;
        try {
            c = database.query(tableName, null, StringBuilderUtils.joinToString(new StringBuilder(), statusColumn, "XlA=="),
                    new String[]{String.valueOf(taskId)}, null, null, null);
            if (c != null) {
                while (c.moveToNext()) {
                    ChatMessageItem item = fromCursor(c);
                    size = item.timestamp;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return size;
    }

    /**
     * Sums amount over every row except those with status 2456 or -6. Example: amounts 100 (status
     * 0), 50 (status -6) and 30 (status 2456) give 100. The int total can overflow when the stored
     * amounts are large.
     */
    public int sumSize() {
        AloStatic.AlO_PACK += 31;
        Cursor c = null;
        int totalBytes = 0;
        if (database == null || !database.isOpen()) {
            return 0;
        }
        try {
            c = database.query(tableName, null, null, null, null, null,
                    timestampColumn + StringDecoder.decode("QysofSI=="));
            // With an empty table the shared set is left as it was. The other loaders clear it
            // even when the query returns no rows.
            if (c != null && c.getCount() > 0) {
                if (removedIds == null) {
                    removedIds = new HashSet<Integer>();
                }
                removedIds.clear();
                while (c.moveToNext()) {
                    ChatMessageItem item = fromCursor(c);
                    if (item.status != 2456) {
                        if (item.status != -6) {
                            totalBytes += item.amount;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return totalBytes;
    }

    /**
     * Adds up amount only for rows with a positive task id and status exactly 0. It returns 0 when
     * the handle is unavailable or no row qualifies.
     */
    public int sumPending() {
        AloStatic.AlO_PACK += 31;
        Cursor c = null;
        int size = 0;
        if (database == null || !database.isOpen()) {
            return 0;
        }
        try {
            c = database.query(tableName, null, null, null, null, null,
                    timestampColumn + StringDecoder.decode("QysofSI=="));
            if (c != null) {
                if (removedIds == null) {
                    removedIds = new HashSet<Integer>();
                }
                removedIds.clear();
                while (c.moveToNext()) {
                    ChatMessageItem item = fromCursor(c);
                    if (item.taskId > 0 && item.status == 0) {
                        size += item.amount;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return size;
    }

    /**
     * Drops the singleton reference and the shared set but does not close the database handle.
     * Runnables already queued still hold this instance and keep writing through its handle.
     */
    public void release() {
        AloStatic.AlO_PACK += 31;
        try {
            sInstance = null;
            if (removedIds != null) {
                removedIds.clear();
                removedIds = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns false when the handle is unavailable or task is null, and true after a committed
     * insert. An insertOrThrow failure propagates to the caller, and the finally block ends the
     * transaction without marking it successful, so nothing is committed.
     */
    public boolean insert(ChatMessageItem task) {
        AloStatic.AlO_PACK += 31;
        if (database == null || !database.isOpen()) {
            return false;
        }
        if (task == null) {
            return false;
        }
        ContentValues v = toValues(task);
        v.put(stateColumn, task.state);
        v.put(hiddenColumn, task.hidden);
        // toValues adds the timestamp only when it is positive. A task with no timestamp therefore
        // reaches this point with none, and gets the current wall-clock time in milliseconds.
        Long ts = v.getAsLong(timestampColumn);
        if (ts == null || ts == 0L) {
            v.put(timestampColumn, System.currentTimeMillis());
        }
        database.beginTransaction();
        try {
            database.insertOrThrow(tableName, null, v);
            database.setTransactionSuccessful();
            return true;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Updates all rows with the item's task id. Any exception is swallowed, so a failed write
     * gives no signal to the caller.
     */
    public void updateRecord(ChatMessageItem item) {
        AloStatic.AlO_PACK += 31;
        if (database != null) {
            try {
                if (database.isOpen() && item != null) {
                    ContentValues v = toValues(item);
                    Long ts = v.getAsLong(timestampColumn);
                    if (ts != null && ts == 0L) {
                        v.remove(timestampColumn);
                    }
                    database.update(tableName, v, taskIdColumn + StringDecoder.decode("Xg===") + item.taskId, null);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Uses the status column as the key: every row whose status equals the argument gets the
     * item's values. Unlike updateRecord, exceptions are not caught.
     */
    public void updateById(ChatMessageItem item, int status) {
        AloStatic.AlO_PACK += 31;
        if (database == null || !database.isOpen()) {
            return;
        }
        if (item == null) {
            return;
        }
        ContentValues v = toValues(item);
        Long ts = v.getAsLong(timestampColumn);
        if (ts != null && ts == 0L) {
            v.remove(timestampColumn);
        }
        // The condition is built by joinToString from the status column and a fixed fragment, and
        // the status is passed as the single bound argument.
        database.update(tableName, v, StringBuilderUtils.joinToString(new StringBuilder(), statusColumn, "XlA=="), new String[]{
                String.valueOf(status)});
    }

    /**
     * Writes the caller's values as given to every row whose status matches. It returns silently
     * when the handle is unavailable.
     */
    public void updateValuesById(ContentValues values, int status) {
        AloStatic.AlO_PACK += 31;
        if (database == null || !database.isOpen()) {
            return;
        }
        database.update(tableName, values, StringBuilderUtils.joinToString(new StringBuilder(), statusColumn,
                "XlA=="), new String[]{String.valueOf(status)});
    }

    public int computeSpeed(int bytesPerSecond) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long estimateEta(float page, float per) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Unlike loadActive, this keeps rows with any task id. The query's first argument asks for
     * distinct rows, and they are ordered by timestamp. It returns null when the handle is
     * unavailable.
     */
    public ArrayList<ChatMessageItem> loadAll() {
        AloStatic.AlO_PACK += 31;
        if (database == null || !database.isOpen()) {
            return null;
        }
        ArrayList<ChatMessageItem> list = new ArrayList<ChatMessageItem>();
        Cursor c = null;
        try {
            c = database.query(true, tableName, null, null, null, null, null,
                    timestampColumn + StringDecoder.decode("QysofSI=="), null);
            if (c != null) {
                if (removedIds == null) {
                    removedIds = new HashSet<Integer>();
                }
                removedIds.clear();
                while (c.moveToNext()) {
                    ChatMessageItem item2 = fromCursor(c);
                    list.add(item2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return list;
    }

    static {
        // Builds createTableSql by passing fragments and column constants to
        // StringBuilderHelper.appendPair with one shared builder. It must run after the column
        // constants above are assigned, which Java's textual initialization order ensures.
        StringBuilder sb = new StringBuilder();
        StringBuilderHelper.appendPair("ID0obzUpTyQgMDg8DkE5NkMhInpBKTc5MiYnWQ===", sb, tableName, "Q0dN=", idColumn);
        StringBuilderHelper.appendPair("QyYjeiQrKiJBIiYwYyAiKUMkKHdBLTokLjs6OnwkPTUtO00C=", sb, statusColumn, "QyYjeiQrKiJNUg===", nameColumn);
        StringBuilderHelper.appendPair("QzsodjVATw===", sb, urlColumn, "QzsodjVATw===", progressColumn);
        StringBuilderHelper.appendPair("QzsodjVATw===", sb, indexColumn, "QyYjeiQrKiJNUg===", taskIdColumn);
        StringBuilderHelper.appendPair("QyYjeiQrKiJNUg===", sb, priorityColumn, "QyYjeiQrKiJNUg===", retryColumn);
        StringBuilderHelper.appendPair("QyYjeiQrKiJNUg===", sb, timestampColumn, "QzsodjVATw===", pathColumn);
        createTableSql = StringBuilderUtils.finishToString("QzsodjVF=", sb);
    }

    /** Writes the status column of the row with this task id, as setStateById does for state. */
    public void setStatusById(final int taskId, final int status) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (DownloadDatabase.class) {
                    if (getDatabase(DownloadDatabase.this) == null || !getDatabase(DownloadDatabase.this).isOpen()) {
                        return;
                    }
                    ContentValues v = new ContentValues();
                    v.put(statusColumn, status);
                    // Unlike the other setters, this binds the task id as a selection argument
                    // instead of concatenating it. removedIds is not touched.
                    getDatabase(DownloadDatabase.this).update(tableName, v, taskIdColumn + "=?", new String[]{String.valueOf(taskId)});
                }
            }
        });
    }
}
