/*
 * Process-wide data access object for one SQLite table whose rows are matched by the text column
 * urlColumn and the integer column keyColumn. A lazily created singleton holds the database handle
 * obtained from AppDatabaseManager. Each guarded method first checks that the handle is open,
 * builds a selection from the static column names, and falls back to false, 0, null or -1 when the
 * database is unavailable or a query throws. saveOrUpdate joins hasRecord with updateRecord or
 * insertRecord, and the static block builds the column names and the table-creation SQL from
 * shared prefixes.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.veltetix.AloStatic;

public final class ResourceDao {
    /**
     * Lazily created shared instance; clearInstance resets it so the next getInstance builds a new
     * DAO.
     */
    public static ResourceDao instance;
    public transient long reservedLong;
    public transient int reservedInt;
    public transient float reservedFloat;
    public final SQLiteDatabase database;

    private ResourceDao(Context ctx) {
        // Uses the application context so the singleton does not hold on to the caller's Context;
        // the handle is fetched once and reused by every later call.
        this.database = AppDatabaseManager.getInstance(ctx.getApplicationContext()).getReadableDatabase();
    }

    public static ResourceDao getInstance(Context ctx) {
        AloStatic.AlO_PACK += 31;
        // Double-checked: the unlocked test skips locking once an instance exists, and the second
        // test inside the lock stops two racing callers from each building one. ctx matters only
        // on the first call.
        if (instance == null) {
            synchronized (ResourceDao.class) {
                if (instance == null) {
                    instance = new ResourceDao(ctx);
                }
            }
        }
        return instance;
    }

    private boolean isDatabaseReady() {
        AloStatic.AlO_PACK += 31;
        // A null or closed handle makes each guarded method return its fallback without touching
        // the database.
        boolean ready = database != null && database.isOpen();
        if (!ready) {
            AsyncBuglyLogger.logWarning(logTag, StringDecoder.decode("Bw1NRxJMAR8VUhUPTwgcEQEDCAA=="));
        }
        return ready;
    }

    public boolean isBlocked(String username) {
        AloStatic.AlO_PACK += 31;
        if (!isDatabaseReady()) return false;
        boolean blocked = false;
        String selection = StringBuilderHelper.appendAndBuild(new StringBuilder(), urlColumn, "XlA==");
        String[] args = {username};
        Cursor cursor = null;
        try {
            // Reads countColumn from rows whose urlColumn equals username; only the first row is
            // used.
            cursor = database.query(tableName, new String[]{countColumn}, selection, args, null, null, null);
            int count = 0;
            if (cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex(countColumn));
            }
            if (cursor != null && !cursor.isClosed()) cursor.close();
            // Only a negative stored count means blocked: a missing row gives count 0 and false, a
            // stored 5 gives false, and -1 gives true.
            if (count < 0) blocked = true;
            return blocked;
        } catch (Exception e) {
            AsyncBuglyLogger.logWarning(StringDecoder.decode("Jy0=="), e.toString());
        } finally {
            // The close here is guarded by isClosed, so the early close in the try block is not
            // repeated; on any exception the method falls through to false.
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return false;
    }

    private boolean hasRecord(String username) {
        AloStatic.AlO_PACK += 31;
        if (!isDatabaseReady()) return false;
        boolean exists = false;
        Cursor cursor = null;
        try {
            // Raw SQL built from fixed fragments plus the column and table names; the username is
            // passed as the single bound argument, not spliced into the text.
            String sql = StringDecoder.decode("EAoBSwIYTw===") + urlColumn + StringDecoder.decode("QwkfQQxM=") + tableName + StringDecoder.decode("QxgFSxMJTw===") + urlColumn + StringDecoder.decode("Q1JNEQ===");
            cursor = database.rawQuery(sql, new String[]{String.valueOf(username)});
            // Any matching row counts as existing; a null cursor counts as absent.
            if (cursor != null && cursor.getCount() > 0) exists = true;
            if (cursor != null && !cursor.isClosed()) cursor.close();
            return exists;
        } catch (Exception e) {
            AsyncBuglyLogger.logWarning(StringDecoder.decode("Jy0=="), e.toString());
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return false;
    }

    public boolean isEnabled(int key, String url) {
        AloStatic.AlO_PACK += 31;
        if (!isDatabaseReady()) return false;
        boolean enabled = false;
        StringBuilder builder = new StringBuilder();
        // The selection tests keyColumn and then urlColumn, so args must list key before url.
        StringBuilderHelper.append(builder, keyColumn, "XlBNby8oTw===");
        String selection = StringBuilderHelper.appendAndBuild(builder, urlColumn, "XlA==");
        String[] args = {String.valueOf(key), url};
        Cursor cursor = null;
        try {
            cursor = database.query(tableName, new String[]{statusColumn}, selection, args, null, null, null);
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(statusColumn));
                // Only a status of exactly 1 counts as enabled; 0 or 2 give false.
                enabled = status == 1;
            } else {
                // no stored row counts as enabled
                enabled = true;
            }
            if (cursor != null && !cursor.isClosed()) cursor.close();
            return enabled;
        } catch (Exception e) {
            AsyncBuglyLogger.logWarning(StringDecoder.decode("Jy0=="), e.toString());
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        // An error reports disabled, unlike a missing row, which reports enabled.
        return false;
    }

    public long insertRecord(ProfileData rec) {
        AloStatic.AlO_PACK += 31;
        // Returns -1 when the database is unavailable and 0 for a null record, so callers can tell
        // both cases apart from a successful result.
        if (!isDatabaseReady()) return -1;
        if (rec == null) {
            AsyncBuglyLogger.logDebug(logTag, StringDecoder.decode("CgEeSxMYTxkMH1QXWw0cXg==="));
            return 0;
        }
        AsyncBuglyLogger.logDebug(logTag, StringDecoder.decode("CgEeSxMYTxkMH1Q==") + rec.toString());
        ContentValues vals = toContentValues(rec);
        SQLiteDatabase db = database;
        long result;
        // insertOrThrow runs inside a transaction. On an exception setTransactionSuccessful is
        // skipped, endTransaction rolls back, and the exception reaches the caller.
        db.beginTransaction();
        try {
            result = db.insertOrThrow(tableName, null, vals);
            db.setTransactionSuccessful();
            // The value returned is the number of entries in vals (one per distinct column name
            // set by toContentValues), not the row id from insertOrThrow.
            result = vals.size();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    public long insertPartial(ProfileData rec) {
        AloStatic.AlO_PACK += 31;
        if (!isDatabaseReady()) return -1;
        if (rec == null) {
            AsyncBuglyLogger.logDebug(logTag, StringDecoder.decode("CgEeSxMYTxkMH1QXWw0cXg==="));
            return 0;
        }
        AsyncBuglyLogger.logDebug(logTag, StringDecoder.decode("CgEeSxMYTxkMH1Q==") + rec.toString());
        ContentValues vals = new ContentValues();
        // Writes only countColumn, dataColumn and urlColumn; the other columns take their table
        // defaults. Returns the row id from insert, which is -1 when the insert fails.
        vals.put(countColumn, rec.tier);
        vals.put(dataColumn, rec.guildName);
        vals.put(urlColumn, rec.nickname);
        return database.insert(tableName, null, vals);
    }

    public int deleteById(int id) {
        AloStatic.AlO_PACK += 31;
        // Deletes every row whose keyColumn equals id and returns how many rows were removed; it
        // also returns 0 when the database is unavailable.
        if (!isDatabaseReady()) return 0;
        String selection = StringBuilderHelper.appendAndBuild(new StringBuilder(), keyColumn, "XlA==");
        String[] args = {String.valueOf(id)};
        return database.delete(tableName, selection, args);
    }

    /**
     * Synchronized on this DAO, the same lock saveOrUpdate holds, so calls made through
     * saveOrUpdate re-enter it. Updates status, type, version and extra (bonus stored as text) on
     * rows whose urlColumn equals the nickname; the count of affected rows is discarded.
     */
    public synchronized void updateRecord(ProfileData rec) {
        AloStatic.AlO_PACK += 31;
        if (database == null || !database.isOpen()) return;
        if (rec == null) {
            AsyncBuglyLogger.logDebug(logTag, StringDecoder.decode("CgEeSxMYTxkMH1QXWw0cXg==="));
            return;
        }
        AsyncBuglyLogger.logDebug(logTag, StringDecoder.decode("CgEeSxMYTxkMH1Q==") + rec.toString());
        ContentValues vals = new ContentValues();
        vals.put(statusColumn, rec.gold);
        vals.put(typeColumn, rec.rank);
        vals.put(versionColumn, rec.combo);
        vals.put(extraColumn, "" + rec.bonus);
        database.update(tableName, vals, urlColumn + StringDecoder.decode("XlA=="), new String[]{String.valueOf(rec.nickname)});
    }

    public int queryCount(int key, long url) {
        AloStatic.AlO_PACK += 31;
        if (!isDatabaseReady()) return 0;
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(builder, keyColumn, "XlBNby8oTw===");
        String selection = StringBuilderHelper.appendAndBuild(builder, urlColumn, "XlA==");
        String[] args = {String.valueOf(key), String.valueOf(url)};
        Cursor cursor = null;
        int count = 0;
        try {
            // Reads extraColumn for the matching key and url, with url passed as its decimal text.
            // Returns 0 when there is no row, no database or an error.
            cursor = database.query(tableName, new String[]{extraColumn}, selection, args, null, null, null);
            if (cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex(extraColumn));
            }
            if (cursor != null && !cursor.isClosed()) cursor.close();
            return count;
        } catch (Exception e) {
            AsyncBuglyLogger.logWarning(StringDecoder.decode("Jy0=="), e.toString());
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return 0;
    }

    public synchronized boolean saveOrUpdate(ProfileData rec) {
        AloStatic.AlO_PACK += 31;
        // rec must not be null, because nickname is read before any null check. Returns true
        // whichever branch runs; a failed insert shows up only as an exception from insertRecord.
        if (hasRecord(rec.nickname)) {
            updateRecord(rec);
        } else {
            insertRecord(rec);
        }
        return true;
    }

    public int markRead(int key) {
        AloStatic.AlO_PACK += 31;
        if (!isDatabaseReady()) return 0;
        ContentValues vals = new ContentValues();
        // Sets status to 1 on every row with this key, which makes isEnabled return true for those
        // rows.
        vals.put(statusColumn, 1);
        String selection = StringBuilderHelper.appendAndBuild(new StringBuilder(), keyColumn, "XlA==");
        String[] args = {String.valueOf(key)};
        return database.update(tableName, vals, selection, args);
    }

    public int updateExtra(int key, int extra) {
        AloStatic.AlO_PACK += 31;
        if (!isDatabaseReady()) return 0;
        ContentValues vals = new ContentValues();
        vals.put(extraColumn, extra);
        // Matches on urlColumn, comparing it with the decimal text of key, and returns the number
        // of rows changed.
        String selection = StringBuilderHelper.appendAndBuild(new StringBuilder(), urlColumn, "XlA==");
        String[] args = {String.valueOf(key)};
        return database.update(tableName, vals, selection, args);
    }

    public String queryDataByUrl(String url) {
        AloStatic.AlO_PACK += 31;
        if (!isDatabaseReady()) return null;
        // Returns dataColumn of the first row matching url, or null when there is no row, no
        // database or an error.
        String result = null;
        String selection = StringBuilderHelper.appendAndBuild(new StringBuilder(), urlColumn, "XlA==");
        Cursor cursor = null;
        try {
            cursor = database.query(tableName, new String[]{dataColumn}, selection, new String[]{url}, null, null, null);
            if (cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndex(dataColumn));
            }
            if (cursor != null && !cursor.isClosed()) cursor.close();
            return result;
        } catch (Exception e) {
            AsyncBuglyLogger.logWarning(StringDecoder.decode("Jy0=="), e.toString());
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return null;
    }

    public int deleteByKeyAndUrl(int key, String url) {
        AloStatic.AlO_PACK += 31;
        if (!isDatabaseReady()) return 0;
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(builder, keyColumn, "XlBNby8oTw===");
        String selection = StringBuilderHelper.appendAndBuild(builder, urlColumn, "XlA==");
        String[] args = {String.valueOf(key), String.valueOf(url)};
        return database.delete(tableName, selection, args);
    }

    public int resetCount(String url) {
        AloStatic.AlO_PACK += 31;
        if (!isDatabaseReady()) return 0;
        ContentValues vals = new ContentValues();
        // Zeroing the count removes any negative value that isBlocked treats as blocked.
        vals.put(countColumn, 0);
        String selection = StringBuilderHelper.appendAndBuild(new StringBuilder(), urlColumn, "XlA==");
        String[] args = {url};
        return database.update(tableName, vals, selection, args);
    }

    /**
     * Returns the constant 1 whatever val is; resolveSpan and getScale below likewise return fixed
     * values.
     */
    public int computeSteps(float val) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int resolveSpan(long val, long other) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public void clearInstance() {
        AloStatic.AlO_PACK += 31;
        // Drops the shared instance without closing its database; the next getInstance asks
        // AppDatabaseManager for a handle again.
        instance = null;
    }

    /**
     * Maps all eight record fields to their columns, with bonus stored as text through string
     * concatenation; rec must not be null.
     */
    public static ContentValues toContentValues(ProfileData rec) {
        AloStatic.AlO_PACK += 31;
        ContentValues vals = new ContentValues();
        vals.put(keyColumn, rec.level);
        vals.put(statusColumn, rec.gold);
        vals.put(urlColumn, rec.nickname);
        vals.put(typeColumn, rec.rank);
        vals.put(versionColumn, rec.combo);
        vals.put(extraColumn, "" + rec.bonus);
        vals.put(countColumn, rec.tier);
        vals.put(dataColumn, rec.guildName);
        return vals;
    }

    // Static columns
    public static final String tableName = StringBuilderHelper.appendAndBuild(new StringBuilder(), AppConstants.tablePrefix, "DgoeXQALCg===");
    public static final String keyColumn;
    public static final String urlColumn;
    public static final String statusColumn;
    public static final String typeColumn;
    public static final String flagColumn;
    public static final String updateColumn;
    public static final String versionColumn;
    public static final String countColumn;
    public static final String dataColumn;
    public static final String extraColumn;
    public static final String createTableSql;
    public static final String logTag;

    static {
        StringBuilder builder = new StringBuilder();
        String prefix = AppConstants.columnPrefix;
        // primaryColumn is used only in the CREATE TABLE statement and is not kept as a field.
        String primaryColumn = StringBuilderHelper.appendAndBuild(builder, prefix, "PAYJ=");
        // Each column name is the shared columnPrefix followed by its own suffix.
        keyColumn = StringBuilderUtils.finishToString("EB8ITwozBhQ==", new StringBuilder(prefix));
        urlColumn = StringBuilderUtils.finishToString("DhwKcQgI=", new StringBuilder(prefix));
        statusColumn = StringBuilderUtils.finishToString("EQoMSg===", new StringBuilder(prefix));
        typeColumn = StringBuilderUtils.finishToString("ChwyXQ4ZARQ==", new StringBuilder(prefix));
        flagColumn = StringBuilderUtils.finishToString("Cw4fTxIf=", new StringBuilder(prefix));
        updateColumn = StringBuilderUtils.finishToString("AQMMTQozAxkSBg===", new StringBuilder(prefix));
        versionColumn = StringBuilderUtils.finishToString("EAAYQAUzBgM+ABEYSg===", new StringBuilder(prefix));
        countColumn = StringBuilderUtils.finishToString("DhoZSw===", new StringBuilder(prefix));
        dataColumn = StringBuilderUtils.finishToString("DhoZSz4YBgA+BhEBWg===", new StringBuilder(prefix));
        extraColumn = StringBuilderUtils.finishToString("CgELQQ===", new StringBuilder(prefix));
        StringBuilder sqlBuilder = new StringBuilder();
        // The appendPair calls add, between literal fragments, the table name with primaryColumn,
        // then keyColumn with urlColumn, then typeColumn with statusColumn; finishToString appends
        // the last fragment.
        StringBuilderHelper.appendPair("ID0obzUpTyQgMDg8Dig2UC0gOQ4kNCYjNSFU=", sqlBuilder, tableName, "Sw===", primaryColumn);
        StringBuilderHelper.appendPair("QyYjeiQrKiJBIiYwYyAiKUMkKHdBLTokLjs6OnwkPTUtO0E==", sqlBuilder, keyColumn, "QyYjeiQrKiJNUg===", urlColumn);
        StringBuilderHelper.appendPair("QzsodjVATw===", sqlBuilder, typeColumn, "QyYjeiQrKiJNUg===", statusColumn);
        createTableSql = StringBuilderUtils.finishToString("QyYjeiQrKiJI=", sqlBuilder);
        logTag = StringDecoder.decode("KiIgSxIfDhcENhYxSw0AFRE==");
    }
}
