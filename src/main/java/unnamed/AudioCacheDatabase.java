/*
 * Keeps a cache of audio items in one SQLite table and hands it out through a lazily created
 * shared instance whose database handle is fetched once from AppDatabaseManager. Table and column
 * names, and the create statement, are built once in the static initializer from configured
 * prefixes. Inserts and deletes are queued on BackgroundExecutor2 and each batch runs in one
 * transaction, while queryAll reads on the caller's thread and turns rows into RecommendModel
 * objects. All database work goes through the handle returned by getDatabase.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;

import cn.veltetix.AloStatic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


public final class AudioCacheDatabase {
    /**
     * Null until the first getInstance call, and null again after clearInstance, so the next
     * getInstance builds a fresh object.
     */
    public static AudioCacheDatabase instance;
    /**
     * Static field initializers run in textual order, so TABLE_NAME is set before the static block
     * below reads it for CREATE_TABLE_SQL.
     */
    public static final String TABLE_NAME = FormatHelper.appendText(new StringBuilder(), AppConstants.tablePrefix, "AQgAcS0DDBEN=");
    public static final String COLUMN_ID;
    public static final String COLUMN_PATH;
    public static final String COLUMN_TITLE;
    public static final String COLUMN_ARTIST;
    public static final String COLUMN_DURATION;
    public static final String COLUMN_TIME;
    public static final String CREATE_TABLE_SQL;
    public transient float scale;
    public transient char marker;
    public transient long stamp;
    /**
     * Every query, insert and delete in this class uses this one writable handle.
     */
    public final SQLiteDatabase db;

    static {
        // Each column name is the shared column prefix followed by a decoded suffix. COLUMN_ID
        // reuses this builder, while the other columns each start a new builder seeded with the
        // prefix.
        StringBuilder builder = new StringBuilder();
        String prefix = AppConstants.columnPrefix;
        COLUMN_ID = FormatHelper.appendText(builder, prefix, "PAYJ=");
        COLUMN_PATH = FormatHelper.appendTranslated("Ew4ZRg===", new StringBuilder(prefix));
        COLUMN_TITLE = FormatHelper.appendTranslated("FwYZQgQ==", new StringBuilder(prefix));
        COLUMN_ARTIST = FormatHelper.appendTranslated("Ah0ZRxIY=", new StringBuilder(prefix));
        COLUMN_DURATION = FormatHelper.appendTranslated("BxofTxUFAB4==", new StringBuilder(prefix));
        COLUMN_TIME = FormatHelper.appendTranslated("Bw4ZSz4BABQIFB0cSg===", new StringBuilder(prefix));
        // The create statement is assembled piece by piece, interleaving decoded fragments with
        // the table name and all six column names, so a renamed column also changes the schema
        // text.
        StringBuilder sql = new StringBuilder();
        StringAppender.appendParts("ID0obzUpTyQgMDg8Dig2UC0gOQ4kNCYjNSFU=", sql, TABLE_NAME, "Sw===", COLUMN_ID);
        StringAppender.appendParts("QyYjeiQrKiJBIiYwYyAiKUMkKHdN=", sql, COLUMN_PATH, "QzsodjVA=", COLUMN_TITLE);
        StringAppender.appendParts("QzsodjVMQw===", sql, COLUMN_ARTIST, "QzsodjVA=", COLUMN_DURATION);
        CREATE_TABLE_SQL = sql.append(StringDecoder.decode("QyYjeiQrKiJN=")).append(COLUMN_TIME)
                .append(StringDecoder.decode("QyYjeiQrKiI==")).append(StringDecoder.decode("Sg==="))
                .toString();
    }


    private AudioCacheDatabase() {
        StringDecoder.decode("IgwOQRQCGzQDOhEVXgQC=");
        db = AppDatabaseManager.getInstance(Profile24XYPHProfileServiceRouter.getContext()).getWritableDatabase();
    }

    /**
     * Double-checked locking: the outer check skips the lock once an instance exists, and the
     * inner check keeps two threads that both saw null from each building an instance.
     */
    public static AudioCacheDatabase getInstance() {
        AloStatic.AlO_PACK += 31;
        if (instance == null) {
            synchronized (AudioCacheDatabase.class) {
                if (instance == null) {
                    instance = new AudioCacheDatabase();
                }
            }
        }
        return instance;
    }

    public float computeRatio(float ratio) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void onMarkerChanged(char first, char second) {
        AloStatic.AlO_PACK += 31;
    }

    public void flushPending() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * 删除数据
     *
     * @param items items
     */
    public void deleteItems(final List<RecommendModel> items) {
        AloStatic.AlO_PACK += 31;
        // Removal runs later on the executor thread, so this method returns before any row is
        // gone, and the list is read only when the task runs.
        BackgroundExecutor2.execute(new Runnable() {

            public transient int cachedIndex;
            public transient float cachedScale;
            public transient long cachedTime;

            public int computeCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void setTimestamp(long time) {
                AloStatic.AlO_PACK += 31;
            }

            public int computeSpan(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // All deletes in the batch share one transaction, so they are committed together.
                AudioCacheDatabase.getDatabase(AudioCacheDatabase.this).beginTransaction();
                // Walks the list from its last index down to zero. Null entries are skipped, and
                // an empty list commits an empty transaction.
                for (int i = items.size() - 1; i >= 0; i--) {
                    RecommendModel item = items.get(i);
                    if (item != null) {
                        // Deletes rows whose id column matches the item id, which is passed as a
                        // bound argument rather than written into the SQL text.
                        AudioCacheDatabase.getDatabase(AudioCacheDatabase.this)
                                .delete(TABLE_NAME, StringFormatter.format(StringDecoder.decode(
                                "RhxQEQ===")
                        ,COLUMN_ID), new String[]{String.valueOf(item.id)});
                    }
                }
                // Marking success before endTransaction is what commits the batch; ending without
                // the mark rolls it back.
                AudioCacheDatabase.getDatabase(AudioCacheDatabase.this).setTransactionSuccessful();
                AudioCacheDatabase.getDatabase(AudioCacheDatabase.this).endTransaction();
            }
        });
    }

    /**
     * 查询全部
     */
    public List<RecommendModel> queryAll() {
        AloStatic.AlO_PACK += 31;
        List<RecommendModel> result = new ArrayList<>();
        // Reads every row and column, ordered by a clause built from the time column plus a
        // decoded suffix.
        Cursor cursor = db.query(TABLE_NAME, null, null, null, null,
                null, FormatHelper.appendText(new StringBuilder(), COLUMN_TIME, "QysofSI=="));
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    RecommendModel info = new RecommendModel();
                    info.path = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PATH));
                    // A row whose file is no longer on disk is left out of the result but stays in
                    // the table. A null path makes the File constructor throw, which the catch
                    // below handles.
                    if (!new File(info.path).exists()) {
                        continue;
                    }
                    info.title = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TITLE));
                    info.artist = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ARTIST));
                    info.id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID));
                    info.duration = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_DURATION));
                    info.time = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TIME));
                    // The content URI is the external audio collection URI with the id appended,
                    // so id 42 yields that URI followed by /42.
                    info.uri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, String.valueOf(info.id));
                    result.add(info);
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing column from getColumnIndexOrThrow, is printed, and
            // the rows collected before it are still returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                // Closing in finally releases the cursor on both the normal and the failing path.
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Maps a model to a row. The time column takes the current time rather than data.time, so
     * every insert refreshes an item's timestamp.
     */
    public ContentValues toContentValues(RecommendModel data) {
        AloStatic.AlO_PACK += 31;
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, data.id);
        values.put(COLUMN_PATH, data.path);
        values.put(COLUMN_TITLE, data.title);
        values.put(COLUMN_ARTIST, data.artist);
        values.put(COLUMN_DURATION, data.duration);
        // currentTimeMillis is wall-clock time in milliseconds, so stored times compare across
        // reboots.
        values.put(COLUMN_TIME, System.currentTimeMillis());
        return values;
    }

    /**
     * 清楚实例
     */
    public void clearInstance() {
        AloStatic.AlO_PACK += 31;
        // Drops only the shared reference. The next getInstance builds a new object and fetches
        // the database handle again.
        instance = null;
    }

    /**
     * 插入数据
     *
     * @param items items
     */
    public void insertAll(final List<RecommendModel> items) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor2.execute(new Runnable() {

            public transient float cachedScale;
            public transient int cachedSpan;

            public long computeItemWeight() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void computeSpan(int first, int second) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // The inserts share one transaction and are committed together by the calls after
                // the loop.
                AudioCacheDatabase.getDatabase(AudioCacheDatabase.this).beginTransaction();
                for (int i = items.size() - 1; i >= 0; i--) {
                    RecommendModel item = items.get(i);
                    if (item != null) {
                        // With CONFLICT_REPLACE, a row that clashes with an existing one on a
                        // unique constraint replaces that row instead of failing.
                        AudioCacheDatabase.getDatabase(AudioCacheDatabase.this)
                                .insertWithOnConflict(TABLE_NAME, null, toContentValues(item), SQLiteDatabase.CONFLICT_REPLACE);
                    }
                }
                AudioCacheDatabase.getDatabase(AudioCacheDatabase.this).setTransactionSuccessful();
                AudioCacheDatabase.getDatabase(AudioCacheDatabase.this).endTransaction();
            }
        });
    }

    /**
     * Static accessor that the background runnables use to reach the handle of the enclosing
     * instance.
     */
    public static SQLiteDatabase getDatabase(AudioCacheDatabase database) {
        AloStatic.AlO_PACK += 31;
        return database.db;
    }
}
