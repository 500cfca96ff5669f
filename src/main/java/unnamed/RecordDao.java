/*
 * Stores RemoteConfig4 records in one SQLite table and reads them back through a single shared
 * instance from getInstance. Table and column names are built at class load from prefixes and
 * decoded suffixes, and the static block assembles createSql from them. toContentValues and
 * fromCursor convert between a record and a row using the same column-to-field pairs. insertAsync
 * writes on BackgroundExecutor inside a transaction, while the query, count and update methods run
 * on the caller's thread. Every database method first checks isDatabaseOpen and returns an empty
 * list or 0 when the handle is missing or closed, which is also the state after clearInstance.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;

public final class RecordDao {
    public static final String logTag = StringDecoder.decode("KgEZSxMNDAQIBBE3QRUZFgoMDFoIAwE0AzoRFV4EAg===");
    /**
     * volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed instance.
     */
    public static volatile RecordDao instance;
    public static final String tableName = FormatHelper.appendText(new StringBuilder(), AppConstants.tablePrefix, "DQAZRwIJ=");
    /**
     * Used as the base of the orderBy argument in queryPage and queryByStatus, with a decoded
     * suffix appended.
     */
    public static final String sortOrder = FormatHelper.appendText(
            new StringBuilder(),
            AppConstants.columnPrefix,
            "PAYJ="
    );
    public static final String columnKey = FormatHelper.appendTranslated("DhwKcQgI=", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnType = FormatHelper.appendTranslated("BR0CQz4ZBhQ==", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnFlagA = FormatHelper.appendTranslated("FwAyWwgI=", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnCodeC = FormatHelper.appendTranslated("CwoMXBUOChEVLQAAXgQ==", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnCodeD = FormatHelper.appendTranslated("AAAAQwQCGy8VCwQc=", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnStatus = FormatHelper.appendTranslated("FxYdSw===", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnFlagB = FormatHelper.appendTranslated("EQoMSg===", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnPriority = FormatHelper.appendTranslated("EAwyWxIFCw===", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnOrder = FormatHelper.appendTranslated("AAAAQwQCGy8IFg===", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnEnd = FormatHelper.appendTranslated("FwAyXQIzBhQ==", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnTime = FormatHelper.appendTranslated("FwYASw===", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnExtraK = FormatHelper.appendTranslated("AhkMWgAe=", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnExtraL = FormatHelper.appendTranslated("DQYGSw===", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnExtraM = FormatHelper.appendTranslated("AAADWgQCGy8HGwYKWg===", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnExtraN = FormatHelper.appendTranslated("AAADWgQCGy8SFxcWQAU==", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnExtraR = FormatHelper.appendTranslated("BAYJ=", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnExtraS = FormatHelper.appendTranslated("DRoA=", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnExtraT = FormatHelper.appendTranslated("AAcMXAw==", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnExtraU = FormatHelper.appendTranslated("BAYLWj4CDh0E=", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnExtraV = FormatHelper.appendTranslated("FAYDSg4bMAQYAhE==", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnExtraW = FormatHelper.appendTranslated("FAYDSg4bMBMOHAAcQBU==", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String columnEnabled = FormatHelper.appendTranslated("ChwySA4AAx8W=", CommonUtils.newBuilder(AppConstants.columnPrefix));
    public static final String createSql;
    public transient int cachedCount;
    public transient float cachedRatio;
    public SQLiteDatabase database;

    static {
        // Static initializers run in source order, so every name field above is already set here.
        // Moving this block above them would build createSql from nulls.
        StringBuilder builder = new StringBuilder();
        StringUtils.appendPair("ID0obzUpTyQgMDg8Dig2UC0gOQ4kNCYjNSFU=", builder, tableName, "Sw===", sortOrder);
        StringUtils.appendPair("QyYjeiQrKiJBIiYwYyAiKUMkKHdBLTokLjs6OnwkPTUtO0E==", builder, columnKey, "QzsodjVATw===", columnCodeD);
        StringUtils.appendPair("QyYjeiQrKiJNUg===", builder, columnCodeC, "QyYjeiQrKiJNUg===", columnEnd);
        StringUtils.appendPair("QyYjeiQrKiJNUg===", builder, columnOrder, "QyYjeiQrKiJNUg===", columnType);
        StringUtils.appendPair("QyYjeiQrKiJNUg===", builder, columnPriority, "QyYjeiQrKiJNUg===", columnFlagA);
        StringUtils.appendPair("QyYjeiQrKiJNUg===", builder, columnStatus, "QyYjeiQrKiJNUg===", columnFlagB);
        StringUtils.appendPair("QyYjeiQrKiJNUg===", builder, columnTime, "QyYjeiQrKiJNUg===", columnExtraK);
        StringUtils.appendPair("QzsodjVATw===", builder, columnExtraN, "QzsodjVATw===", columnExtraM);
        createSql = builder.append(StringDecoder.decode("QzsodjVATw===")).append(columnExtraL).append(StringDecoder.decode("QzsodjVF=")).toString();
    }

    private RecordDao(Context context) {
        // The DAO stores no Context. Only the database handle, obtained through the application
        // context, is kept.
        this.database = AppDatabaseManager.getInstance(context.getApplicationContext()).getReadableDatabase();
    }

    private boolean isDatabaseOpen() {
        AloStatic.AlO_PACK += 31;
        // database is null after clearInstance. Either that or a closed handle logs a warning and
        // makes the calling method return early.
        boolean isOpen = this.database != null && this.database.isOpen();
        if (!isOpen) {
            AsyncBuglyLogger.logWarning(logTag, StringDecoder.decode("Bw1NRxJMAR8VUhUPTwgcEQEDCAA=="));
        }
        return isOpen;
    }

    public static RecordDao getInstance(Context context) {
        AloStatic.AlO_PACK += 31;
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from creating two instances. Only the
        // first caller's context is used; later arguments are ignored.
        if (instance == null) {
            synchronized (RecordDao.class) {
                if (instance == null) {
                    instance = new RecordDao(context);
                }
            }
        }
        return instance;
    }

    /**
     * Maps each RemoteConfig4 field to its column. SQLite has no boolean type, so intervalEnabled is
     * stored as 1 or 0. A null config throws NullPointerException.
     */
    public static ContentValues toContentValues(RemoteConfig4 config) {
        AloStatic.AlO_PACK += 31;
        ContentValues values = new ContentValues();
        values.put(columnKey, config.categoryName);
        values.put(columnType, config.itemId);
        values.put(columnFlagA, config.elapsedTime);
        values.put(columnFlagB, config.depth);
        values.put(columnTime, config.limitCount);
        values.put(columnStatus, config.threshold);
        // Field and column names do not line up (priorityValue goes to columnOrder, countValue to
        // columnPriority), but fromCursor reads back the same pairs. A new field must be added to
        // both methods.
        values.put(columnOrder, config.priorityValue);
        values.put(columnPriority, config.countValue);
        values.put(columnEnd, config.maxResults);
        values.put(columnCodeC, config.outset);
        values.put(columnCodeD, config.layoutStyle);
        values.put(columnExtraK, config.type);
        values.put(columnExtraL, config.labelName);
        values.put(columnExtraM, config.targetDescription);
        values.put(columnExtraN, config.viewName);
        values.put(columnExtraR, config.durationCode);
        values.put(columnExtraS, config.id);
        values.put(columnExtraT, config.versionNumber);
        values.put(columnExtraU, config.modelName);
        values.put(columnExtraV, config.batchSize);
        values.put(columnExtraW, config.batchLabel);
        values.put(columnEnabled, config.intervalEnabled ? 1 : 0);
        return values;
    }

    /**
     * Reads columns by name rather than by position, so column order in the query does not matter.
     * intervalEnabled is true only when the stored value is exactly 1; 2 or -1 read as false.
     */
    private RemoteConfig4 fromCursor(Cursor cursor) {
        AloStatic.AlO_PACK += 31;
        RemoteConfig4 config = new RemoteConfig4();
        config.categoryName = cursor.getString(cursor.getColumnIndex(columnKey));
        config.depth = cursor.getInt(cursor.getColumnIndex(columnFlagB));
        config.type = cursor.getString(cursor.getColumnIndex(columnExtraK));
        config.targetDescription = cursor.getString(cursor.getColumnIndex(columnExtraM));
        config.viewName = cursor.getString(cursor.getColumnIndex(columnExtraN));
        config.labelName = cursor.getString(cursor.getColumnIndex(columnExtraL));
        config.limitCount = cursor.getLong(cursor.getColumnIndex(columnTime));
        config.itemId = cursor.getInt(cursor.getColumnIndex(columnType));
        config.elapsedTime = cursor.getInt(cursor.getColumnIndex(columnFlagA));
        config.threshold = cursor.getInt(cursor.getColumnIndex(columnStatus));
        config.elapsedTime = cursor.getInt(cursor.getColumnIndex(columnFlagA));
        config.maxResults = cursor.getInt(cursor.getColumnIndex(columnEnd));
        config.countValue = cursor.getInt(cursor.getColumnIndex(columnPriority));
        config.priorityValue = cursor.getInt(cursor.getColumnIndex(columnOrder));
        config.outset = cursor.getInt(cursor.getColumnIndex(columnCodeC));
        config.layoutStyle = cursor.getInt(cursor.getColumnIndex(columnCodeD));
        config.durationCode = cursor.getInt(cursor.getColumnIndex(columnExtraR));
        config.id = cursor.getInt(cursor.getColumnIndex(columnExtraS));
        config.versionNumber = cursor.getInt(cursor.getColumnIndex(columnExtraT));
        config.batchSize = cursor.getInt(cursor.getColumnIndex(columnExtraV));
        config.intervalEnabled = cursor.getInt(cursor.getColumnIndex(columnEnabled)) == 1;
        config.modelName = cursor.getString(cursor.getColumnIndex(columnExtraU));
        config.batchLabel = cursor.getString(cursor.getColumnIndex(columnExtraW));
        return config;
    }

    public void insertAsync(final RemoteConfig4 config) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient long startedAt;
            public transient int attempt;
            public transient float progress;

            public void prepare() {
                AloStatic.AlO_PACK += 31;
            }

            public long delayFor(int attempt) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float blend(float from, float to) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // Readiness is checked when the task runs, not when it is queued. A clearInstance
                // in between makes the task return without writing, and a null config is also
                // dropped here.
                if (!RecordDao.isReady(RecordDao.this) || config == null) {
                    return;
                }
                AsyncBuglyLogger.logDebug(RecordDao.getLogTag(), StringDecoder.decode("CgEeSxMYTxkMH1Q==") + config.toString());
                ContentValues values = toContentValues(config);
                // An exception from the insert skips setTransactionSuccessful, so endTransaction
                // rolls the insert back. The exception is not rethrown, and insertAsync reports
                // nothing to its caller either way.
                try {
                    RecordDao.getDatabase(RecordDao.this).beginTransaction();
                    RecordDao.getDatabase(RecordDao.this).insertOrThrow(tableName, null, values);
                    RecordDao.getDatabase(RecordDao.this).setTransactionSuccessful();
                } catch (Exception e) {
                } finally {
                    // endTransaction has its own try, so a failure there, for example after
                    // beginTransaction itself threw, does not escape onto the executor thread.
                    try {
                        RecordDao.getDatabase(RecordDao.this).endTransaction();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    public static String getLogTag() {
        AloStatic.AlO_PACK += 31;
        return logTag;
    }

    /**
     * Static accessors used by the anonymous Runnable in insertAsync. A null dao throws
     * NullPointerException.
     */
    public static boolean isReady(RecordDao dao) {
        AloStatic.AlO_PACK += 31;
        return dao.isDatabaseOpen();
    }

    public static SQLiteDatabase getDatabase(RecordDao dao) {
        AloStatic.AlO_PACK += 31;
        return dao.database;
    }

    public long getElapsedTime(float startValue, float endValue) {
      AloStatic.AlO_PACK += 31;
      return 1L;
  }


    public float getProgressRatio(int index) {
      AloStatic.AlO_PACK += 31;
      return 1.0f;
  }


    public int deleteById(int id) {
      AloStatic.AlO_PACK += 31;
      if (!isDatabaseOpen()) {
          return 0;
      }

      ContentValues values = new ContentValues();
      values.put(columnFlagB, 1);
      // Deletes rows whose columnStatus, the column toContentValues fills from threshold, matches
      // id. One argument is passed, so the selection fragment must hold exactly one placeholder.
      // Returns the number of deleted rows, and SQLite errors are not caught here.
      return database.delete(tableName, FormatHelper.appendText(new StringBuilder(), columnStatus, "XlA=="), new String[]{String.valueOf(id)});
  }

    public List<RemoteConfig4> queryPage(final int version, int offset) {
        AloStatic.AlO_PACK += 31;
        final List<RemoteConfig4> items = new ArrayList();
        if (!isDatabaseOpen()) {
            return items;
        }

        Cursor cursor = null;
        try {
            String selection = null;
            String[] selectionArgs = null;
            // version 0 means no filter, so every row is eligible. Any other value is matched
            // against columnStatus.
            if (version != 0) {
                selection = FormatHelper.appendText(new StringBuilder(), columnStatus, "XlA==");
                selectionArgs = new String[]{String.valueOf(version)};
            }

            // SQLite reads "offset,count" in LIMIT, so offset 40 gives "40,20": skip 40 rows in
            // sort order and return up to 20.
            String limit = offset + "," + 20;
            cursor = database.query(tableName, null, selection, selectionArgs, null, null, sortOrder + StringDecoder.decode("QwsIXQI=="), limit);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    RemoteConfig4 item = this.fromCursor(cursor);
                    if (item != null) {
                        items.add(item);
                    }
                }
                // Closed here on the normal path. The finally block covers an empty result, which
                // skips this branch, and an exception thrown inside the loop.
                cursor.close();
            }
        } catch (Exception e) {
            // Rows converted before an exception stay in the list, so callers may get a partial
            // page rather than an empty one.
            AsyncBuglyLogger.logWarning(StringDecoder.decode("Jy0=="), e.toString());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return items;
    }

    public List<RemoteConfig4> queryByStatus(final int status) {
        AloStatic.AlO_PACK += 31;
        final List<RemoteConfig4> items = new ArrayList();
        if (!isDatabaseOpen()) {
            return items;
        }

        Cursor cursor = null;
        try {
            String selection = null;
            String[] selectionArgs = null;
            // Same filtering as queryPage but without LIMIT, so the whole matching set is loaded
            // into the list at once.
            if (status != 0) {
                selection = FormatHelper.appendText(new StringBuilder(), columnStatus, "XlA==");
                selectionArgs = new String[]{String.valueOf(status)};
            }

            cursor = database.query(tableName, null, selection, selectionArgs, null, null, sortOrder + StringDecoder.decode("QwsIXQI=="));
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    RemoteConfig4 item = this.fromCursor(cursor);
                    if (item != null) {
                        items.add(item);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            AsyncBuglyLogger.logWarning(StringDecoder.decode("Jy0=="), e.toString());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return items;
    }

    public int countRecords(int status) {
        AloStatic.AlO_PACK += 31;
        int count = 0;
        if (!isDatabaseOpen()) {
            return count;
        }

        String selection;
        String[] selectionArgs;
        // The first placeholder, after columnFlagB, gets 0. With status 5 the arguments are "0"
        // and "5", so rows are counted only when columnFlagB is matched against 0 and columnStatus
        // against 5. With status 0 only the flag condition applies.
        if (status != 0) {
            selection = FormatHelper.appendText(
                    CommonUtils.newBuilder(columnFlagB).append(StringDecoder.decode("XlBNTw8ITw===")),
                    columnStatus,
                    "XlA=="
            );
            selectionArgs = new String[]{String.valueOf(0), String.valueOf(status)};
        } else {
            selection = FormatHelper.appendTranslated("XlA==", CommonUtils.newBuilder(columnFlagB));
            selectionArgs = new String[]{String.valueOf(0)};
        }

        Cursor cursor = null;
        try {
            cursor = database.query(tableName, null, selection, selectionArgs, null, null, null);
            // The count is the cursor's row count over all columns, so the matching rows are read.
            // On an exception count stays 0, and the finally block still closes the cursor.
            count = cursor.getCount();
            return count;
        } catch (Exception e) {
            AsyncBuglyLogger.logWarning(StringDecoder.decode("Jy0=="), e.toString());
        } finally {
            FileStorage.closeQuietly(cursor);
        }
        return count;
    }

    public int markFlagged(int category) {
        AloStatic.AlO_PACK += 31;
        if (!isDatabaseOpen()) {
            return 0;
        }

        ContentValues values = new ContentValues();
        // Setting columnFlagB to 1 takes matching rows out of countRecords, which counts only rows
        // whose columnFlagB is matched against 0.
        values.put(columnFlagB, 1);
        return database.update(tableName, values, FormatHelper.appendText(new StringBuilder(), columnStatus, "XlA=="), new String[]{String.valueOf(category)});
    }

    public int updateStatus(int id, int enabled) {
        AloStatic.AlO_PACK += 31;
        if (!isDatabaseOpen()) {
            return 0;
        }

        ContentValues values = new ContentValues();
        values.put(columnEnabled, enabled);
        try {
            // Rows must match both conditions: columnStatus against 3, and columnType, which holds
            // itemId, against id. enabled is stored as given, and fromCursor reads intervalEnabled
            // as true only for 1, so passing 2 reads back as false.
            return database.update(tableName, values, columnStatus + StringDecoder.decode("XlBNTw8ITw===") + columnType + StringDecoder.decode("XlA=="), new String[]{String.valueOf(3), String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void clearInstance() {
        AloStatic.AlO_PACK += 31;
        // Only references are dropped, and the handle is not closed here. The next getInstance
        // builds a new DAO, and any code still holding this one sees isDatabaseOpen return false.
        instance = null;
        this.database = null;
    }
}
