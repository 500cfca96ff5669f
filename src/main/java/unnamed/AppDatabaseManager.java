/*
 * Manages two SQLite databases whose file names start with the account's area code. The profile
 * database adds a fixed name after the area code. The secondary database adds a data version taken
 * from Profile24XYPHProfileServiceRouter. A single shared instance, built by getInstance, opens
 * each connection lazily on the first getWritableDatabase or getReadableDatabase call. Two inner
 * SQLiteOpenHelper subclasses create tables and add missing columns step by step up to schema
 * version 33, checking each column with hasColumn first. release resets the stores tied to each
 * database, closes both connections and drops the shared instance, so the next getInstance call
 * starts from scratch.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * 数据管理器
 */
public final class AppDatabaseManager {

    /**
     * Shared instance, created on the first getInstance call and set back to null by clearInstance
     * (which release calls); after that, getInstance builds a fresh manager.
     */
    public static AppDatabaseManager instance;
    public transient int count;
    public transient float scale;
    /**
     * Application context captured in the constructor, handed to both helpers and to the stores'
     * getInstance calls during release.
     */
    public Context context = null;

    /**
     * Fixed tail of the profile database's file name: AppConstants.namePrefix followed by a fixed
     * fragment, built once when the class loads; openWritableDatabase prepends the area code and a
     * separator to it.
     */
    public static final String dbName = StringConcat.build(new StringBuilder(), AppConstants.namePrefix, "FgsMWgRCCxI==");
    /**
     * Tag for every log line of this class and of both helpers, which reach it through getLogTag.
     */
    public static final String Log_TAG = StringDecoder.decode("MQwpTCkJAwAEADkYQAAXFRE==");
    /**
     * Profile connection; null until getWritableDatabase first opens it and again after
     * closeWritableDatabase, which is what makes the getter reopen it.
     */
    public SQLiteDatabase writableDb = null;
    /**
     * Secondary connection. Although named readable, it is obtained through
     * SecondaryDbHelper.getWritableDatabase, so writes through it work too; it stays null while
     * the data version is 0.
     */
    public SQLiteDatabase readableDb = null;
    /**
     * Owner of the profile connection; a new helper is made each time openWritableDatabase runs,
     * and it is closed in closeWritableDatabase.
     */
    public ProfileDbHelper profileHelper = null;
    /**
     * Owner of the secondary connection, created only when readableDb is null and closed in
     * closeReadableDatabase.
     */
    public SecondaryDbHelper secondaryHelper = null;

    public static String getLogTag() {
        // Every method here begins by adding 31 to the shared counter AloStatic.AlO_PACK; the tag
        // returned does not depend on it.
        AloStatic.AlO_PACK += 31;
        return Log_TAG;
    }

    private AppDatabaseManager(Context context) {
        // Keeps the application context rather than the caller's, so a static instance created
        // from an Activity or Service does not keep that component alive; the context passed to
        // later getInstance calls is ignored once the instance exists.
        this.context = context.getApplicationContext();
    }

    public static AppDatabaseManager getInstance(Context context) {
        AloStatic.AlO_PACK += 31;
        // Double-checked creation: the unlocked check skips the class lock once the instance
        // exists, and the second check inside the lock stops two threads that both saw null from
        // building two managers.
        if (instance == null) {
            synchronized (AppDatabaseManager.class) {
                if (instance == null) {
                    instance = new AppDatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public void onVersionChanged(int version) {
        AloStatic.AlO_PACK += 31;
    }

    public int compare(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    private void releaseDatabases() {
        AloStatic.AlO_PACK += 31;
        // Acts only when the profile connection is non-null: the stores tied to it are released
        // first, then the connection is closed. If writableDb is null neither step runs, so those
        // stores keep whatever state they hold.
        if (writableDb != null) {
            releaseServices();
            closeWritableDatabase();
        }
    }

    /**
     * 释放全部数据库并清除单例
     */
    public void release() {
        AloStatic.AlO_PACK += 31;
        // The profile side is closed first, then the secondary side, and clearInstance comes last;
        // an exception thrown by releaseServices propagates out of here and leaves both databases
        // open and the instance set.
        releaseDatabases();
        releaseSecondary();
        // Only the static reference is dropped; anyone still holding this object can keep using
        // it, and its getters would reopen the databases because both connection fields are now
        // null.
        clearInstance();
    }

    /**
     * 释放第二个数据库及相关管理器
     */
    public void releaseSecondary() {
        AloStatic.AlO_PACK += 31;
        // Skipped when the secondary connection is null, so a second call does nothing. Public, so
        // the secondary side can be closed while the profile database stays open; the next
        // getReadableDatabase then reopens it with the data version current at that moment.
        if (readableDb != null) {
            releaseManagers();
            closeReadableDatabase();
        }
    }

    /**
     * Builds the profile file name from the current area code, logs it with schema version 33, and
     * opens it; called only from getWritableDatabase under its lock.
     */
    private void openWritableDatabase() {
        AloStatic.AlO_PACK += 31;
        String areaCode = AccountConfigManager.getAreaCode();
        // Example: area code A and dbName D give A, a separator, then D. The area code is read
        // only here, so a change of area code takes effect only after the connection is closed and
        // reopened.
        String fullDatabaseName = areaCode + StringDecoder.decode("PA===") + dbName;
        // Logged before opening, so the log shows the file name even if opening then fails.
        String msg = StringDecoder.decode("Jy45byMtPDU+PDU0a1w==") + fullDatabaseName + StringDecoder.decode("TysseiAuLiMkLSI8fDI5Py1S=") + 33;
        AsyncBuglyLogger.logInfo(Log_TAG, msg);

        // Version 33 is what SQLiteOpenHelper compares with the file's stored version: a new file
        // triggers ProfileDbHelper.onCreate, an older one onUpgrade, a newer one onDowngrade.
        // Those run on the first getWritableDatabase call on the helper, not in the constructor.
        profileHelper = new ProfileDbHelper(context, fullDatabaseName, null, 33);
        // Opens or creates the file and runs any create or upgrade step before returning; an
        // exception from those steps propagates to the caller of getWritableDatabase and leaves
        // writableDb as it was.
        writableDb = profileHelper.getWritableDatabase();
    }

    /**
     * The data version is part of the file name, so each data version gets its own secondary
     * database file.
     */
    private void openReadableDatabase(int version) {
        AloStatic.AlO_PACK += 31;
        // The version is logged before the 0 check, so a refused open still leaves the requested
        // version in the log.
        String msg = StringDecoder.decode("DB8IQEEAABcIHBEdDgUSXEMaBEpB=") + version;
        AsyncBuglyLogger.logInfo(Log_TAG, msg);

        // A data version of 0 is refused: the error is logged and readableDb stays null, so
        // getReadableDatabase returns null and tries again on its next call.
        if (version == 0) {
            msg = StringDecoder.decode("FgYJDggfT0BNUhcYQEEeHxdPAl4EAk8cDhUdF0sFUBQCGwxMAB8KXg===");
            AsyncBuglyLogger.logError(Log_TAG, msg);
            return;
        }
        String areaCode = AccountConfigManager.getAreaCode();
        // Example: area code A and version 7 give A, a separator, 7 and a fixed suffix. The schema
        // version handed to the helper below stays 33 whatever the data version is.
        String fullDatabaseName = areaCode + StringDecoder.decode("PA===") + version + StringDecoder.decode("TQsP=");

        msg = StringDecoder.decode("Jy45byMtPDU+PDU0a1w==") + fullDatabaseName + StringDecoder.decode("TysseiAuLiMkLSI8fDI5Py1S=") + 33;
        AsyncBuglyLogger.logInfo(Log_TAG, msg);

        // getReadableDatabase already checks this under its lock; the check here also keeps a
        // direct second call from replacing a helper that still holds an open connection.
        if (readableDb == null) {
            secondaryHelper = new SecondaryDbHelper(context, fullDatabaseName, null, 33);
            // getWritableDatabase runs SecondaryDbHelper.onCreate or onUpgrade as needed before
            // returning the handle.
            readableDb = secondaryHelper.getWritableDatabase();
        }
    }

    private void releaseManagers() {
        Context context = this.context;
        AloStatic.AlO_PACK += 31;
        // Resets each store tied to the secondary database in turn. All six calls share one try
        // block with an empty catch, so an exception from any of them silently skips the rest, and
        // closeReadableDatabase still runs afterwards.
        try {
            DownloadDatabase.getInstance(context).release();  //下载数据库
            ResourceDao.getInstance(context).clearInstance();
            RecordDao.getInstance(context).clearInstance();
            StatusDatabase.getInstance(context).release();
            MessageDatabase.getInstance().clearInstance();  //消息数据库
            ReminderStore.getInstance().reset();
        } catch (Exception e) {
        }
    }

    private void releaseServices() {
        AloStatic.AlO_PACK += 31;
        Context context = this.context;
        // Resets the four stores tied to the profile database. Unlike releaseManagers there is no
        // try block, so an exception here propagates out of releaseDatabases before the profile
        // connection is closed.
        ProfileStore.getInstance(context).release();  //资料
        SessionDatabase.getInstance(context).release();  //会话管理器
        AudioCacheDatabase.getInstance().clearInstance();
        CacheDatabase.getInstance().release();
    }

    private void closeWritableDatabase() {
        AloStatic.AlO_PACK += 31;
        // Nothing to do when already closed, which makes a repeated release a no-op for the
        // profile side.
        if (writableDb != null) {
            try {
                // The field is cleared in finally, whether or not close throws, so
                // getWritableDatabase will always open a new connection next time. If close
                // throws, profileHelper.close is skipped.
                writableDb.close();
                writableDb = null;
                profileHelper.close();
            } catch (Exception ex) {
                // The failure is only logged; the caller sees no exception and the finally block
                // still clears the field.
                AsyncBuglyLogger.logError(Log_TAG, StringDecoder.decode("JhcOSxEYBh8PUgMRSw9QEw8AHkcPC08UAw==="));
                ex.printStackTrace();
            } finally {
                writableDb = null;
            }
        }
    }

    /**
     * Closes the secondary handle, then its helper, logging a debug line first, and clears
     * readableDb even if closing throws. If readableDb.close throws, secondaryHelper.close is
     * skipped; the next openReadableDatabase creates a new helper anyway.
     */
    public void closeReadableDatabase() {
        AloStatic.AlO_PACK += 31;
        if (readableDb != null) {
            String msg = StringDecoder.decode("AAMCXQRMAx8GGxocSkEUEk0==");
            AsyncBuglyLogger.logDebug(Log_TAG, msg);
            try {
                readableDb.close();
                readableDb = null;
                secondaryHelper.close();

            } catch (Exception ex) {
                msg = StringDecoder.decode("JhcOSxEYBh8PUgMRSw9QEw8AHkcPC089OFIQGw===");
                AsyncBuglyLogger.logError(Log_TAG, msg);
                ex.printStackTrace();
            } finally {
                readableDb = null;
            }
        }
    }

    /**
     * 获取可读的 数据库
     */
    public SQLiteDatabase getReadableDatabase() {
        AloStatic.AlO_PACK += 31;
        // Opens the secondary database on first use. Unlike getWritableDatabase it checks only for
        // null, not isOpen, so a handle closed other than through closeReadableDatabase is
        // returned as it is. The result is null while the data version is 0.
        if (readableDb == null) {
            // Same monitor as getWritableDatabase, so a first open of one database waits for a
            // concurrent first open of the other.
            synchronized (this) {
                if (readableDb == null) {
                    // The data version is read only when opening, so a later change of version has
                    // no effect until closeReadableDatabase or releaseSecondary clears the field.
                    int version = Profile24XYPHProfileServiceRouter.getInstance().getDataVersion();
                    openReadableDatabase(version);
                }
            }
        }
        return readableDb;
    }

    public SQLiteDatabase getWritableDatabase() {
        AloStatic.AlO_PACK += 31;
        // Reopens both when the field is null and when a handle exists but has been closed
        // elsewhere; the repeated test inside the lock stops two threads from each opening a
        // helper.
        if (writableDb == null || !writableDb.isOpen()) {
            synchronized (this) {
                if (writableDb == null || !writableDb.isOpen()) {
                    openWritableDatabase();
                }
            }
        }

        return writableDb;
    }

    public void clearInstance() {
        AloStatic.AlO_PACK += 31;
        // Connections are not closed here; release runs both close paths before calling this.
        instance = null;
    }

    /**
     * Helper for the secondary database. It is an inner, non-static class so its upgrade steps can
     * call the enclosing manager's hasColumn, which means it keeps a reference to that manager.
     */
    public final class SecondaryDbHelper extends SQLiteOpenHelper {
        public transient long stamp;
        public transient int count;
        public transient float ratio;

        public SecondaryDbHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
                                 int version) {
            // Name and version go straight to SQLiteOpenHelper; nothing is opened until
            // getWritableDatabase is called on this helper.
            super(context, databaseName, factory, version);
        }

        public long convert(long value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long combine(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public void reset() {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            AloStatic.AlO_PACK += 31;
            // A new file is built by replaying the upgrade path from version 1, so a fresh
            // database and an upgraded one end with the same tables and columns: the table
            // creation and every column step run.
            onUpgrade(db, 1, 33);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // With this empty override, opening a file whose stored version is above 33 succeeds
            // and leaves its schema untouched, instead of SQLiteOpenHelper's default of throwing.
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            AloStatic.AlO_PACK += 31;

            // Steps are chosen only from oldVersion; newVersion appears only in this log line.
            // SQLiteOpenHelper runs this inside a transaction and records the new version
            // afterwards, so an exception from any execSQL rolls back every step and the open
            // fails.
            String msg = StringDecoder.decode("DwAKRw8JC1AOHCEJSRMRFAZPTUENCE8==") + oldVersion + StringDecoder.decode("Q0NNQAQbTw===") + newVersion;
            AsyncBuglyLogger.logInfo(AppDatabaseManager.getLogTag(), msg);

            // Any stored version below 32 runs the five table statements and then drops oldVersion
            // to 1, not only a new file, so every column step below is then checked and hasColumn
            // decides which are needed. Example: stored version 20 runs the table statements, then
            // checks all blocks from the one bounded by 4 to the one bounded by 31. Stored version
            // 32 skips this and, as no later bound exceeds 31, changes nothing.
            if (oldVersion < 32) {
                db.execSQL(DownloadDatabase.createTableSql); //下载管理
                db.execSQL(MessageDatabase.createTableSql);  // 消息管理器
                db.execSQL(ResourceDao.createTableSql);
                db.execSQL(RecordDao.createSql);
                db.execSQL(ReminderStore.allColumns);

                // 新建的表按最早版本继续补齐列
                oldVersion = 1;
            }

            // Each block repeats one pattern: check the column with hasColumn, and only if it is
            // missing build an add-column statement from the table name, a fixed fragment, the
            // column name and a trailing fragment, then run it. Because of the guard a step can
            // run again without harm, which the reset to 1 above relies on.
            if (oldVersion <= 4) {
                if (!hasColumn(db, MessageDatabase.tableName, MessageDatabase.columnQ)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, MessageDatabase.tableName, "Qy4pakEvIDw0PzpZ=", MessageDatabase.columnQ);
                    // The statement is assembled by StringAppender from the table name, a fixed
                    // middle fragment and the column name, followed by the fragment passed here.
                    // That last fragment differs between columns, so a step copied for a new
                    // column must pick its own fragment rather than reuse the one above.
                    db.execSQL(StringConcat.finish("QzsodjU==", builder));
                }
            }

            // The bounds are separate ifs, not else-ifs, so a stored version enters every block
            // whose bound it is below. In this helper, with the reset above, that is all of them
            // for versions under 32 and none from 32 up.
            if (oldVersion < 6) {
                if (!hasColumn(db, ResourceDao.tableName, ResourceDao.flagColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ResourceDao.tableName, "Qy4pakEvIDw0PzpZ=", ResourceDao.flagColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
            }

            if (oldVersion < 7) {
                if (!hasColumn(db, ResourceDao.tableName, ResourceDao.updateColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ResourceDao.tableName, "Qy4pakEvIDw0PzpZ=", ResourceDao.updateColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
            }


            if (oldVersion < 10) {
                if (!hasColumn(db, MessageDatabase.tableName, MessageDatabase.columnS)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, MessageDatabase.tableName, "Qy4pakEvIDw0PzpZ=", MessageDatabase.columnS);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
            }


            if (oldVersion < 14) {
                if (!hasColumn(db, ResourceDao.tableName, ResourceDao.versionColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ResourceDao.tableName, "Qy4pakEvIDw0PzpZ=", ResourceDao.versionColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
            }

            // One version bound can add several columns, even to different tables; each is checked
            // and added on its own, so a partly upgraded table only gets the columns it lacks.
            if (oldVersion < 17) {
                if (!hasColumn(db, ResourceDao.tableName, ResourceDao.extraColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ResourceDao.tableName, "Qy4pakEvIDw0PzpZ=", ResourceDao.extraColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.partColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.partColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.partStatusColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.partStatusColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.partPathColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.partPathColumn);
                    db.execSQL(StringConcat.finish("QzsodjU==", builder));
                }
            }

            // Seven columns on the RecordDao table; the first five use one trailing fragment and
            // the last two the other.
            if (oldVersion < 18) {
                if (!hasColumn(db, RecordDao.tableName, RecordDao.columnExtraR)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, RecordDao.tableName, "Qy4pakEvIDw0PzpZ=", RecordDao.columnExtraR);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
                if (!hasColumn(db, RecordDao.tableName, RecordDao.columnExtraS)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, RecordDao.tableName, "Qy4pakEvIDw0PzpZ=", RecordDao.columnExtraS);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
                if (!hasColumn(db, RecordDao.tableName, RecordDao.columnExtraT)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, RecordDao.tableName, "Qy4pakEvIDw0PzpZ=", RecordDao.columnExtraT);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
                if (!hasColumn(db, RecordDao.tableName, RecordDao.columnExtraV)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, RecordDao.tableName, "Qy4pakEvIDw0PzpZ=", RecordDao.columnExtraV);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
                if (!hasColumn(db, RecordDao.tableName, RecordDao.columnEnabled)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, RecordDao.tableName, "Qy4pakEvIDw0PzpZ=", RecordDao.columnEnabled);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
                if (!hasColumn(db, RecordDao.tableName, RecordDao.columnExtraU)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, RecordDao.tableName, "Qy4pakEvIDw0PzpZ=", RecordDao.columnExtraU);
                    db.execSQL(StringConcat.finish("QzsodjU==", builder));
                }
                if (!hasColumn(db, RecordDao.tableName, RecordDao.columnExtraW)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, RecordDao.tableName, "Qy4pakEvIDw0PzpZ=", RecordDao.columnExtraW);
                    db.execSQL(StringConcat.finish("QzsodjU==", builder));
                }
            }

            if (oldVersion < 19) {
                if (!hasColumn(db, ResourceDao.tableName, ResourceDao.countColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ResourceDao.tableName, "Qy4pakEvIDw0PzpZ=", ResourceDao.countColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, ResourceDao.tableName, ResourceDao.dataColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ResourceDao.tableName, "Qy4pakEvIDw0PzpZ=", ResourceDao.dataColumn);
                    db.execSQL(StringConcat.finish("QzsodjU==", builder));
                }
            }

            if (oldVersion < 20) {
                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.flagColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.flagColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.sizeColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.sizeColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

            }
            if (oldVersion < 21) {
                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.extraColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.extraColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.completeColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.completeColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.partOneColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.partOneColumn);
                    db.execSQL(StringConcat.finish("QzsodjU==", builder));
                }

                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.partTwoColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.partTwoColumn);
                    db.execSQL(StringConcat.finish("QzsodjU==", builder));
                }

                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.partThreeColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.partThreeColumn);
                    db.execSQL(StringConcat.finish("QzsodjU==", builder));
                }
            }

            if (oldVersion < 22) {
                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.orderColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.orderColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
            }

            if (oldVersion < 23) {
                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.stateColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.stateColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
            }

            if (oldVersion < 24) {
                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.retryCountColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.retryCountColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
            }

            if (oldVersion < 25) {
                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.lengthColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.lengthColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.groupColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.groupColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.speedColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.speedColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.limitColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.limitColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.headerColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.headerColumn);
                    db.execSQL(StringConcat.finish("QzsodjU==", builder));
                }
            }

            // Bounds skip some numbers, such as 26 and 27 here; nothing in this helper needs them
            // to be consecutive, since the reset makes every block run anyway.
            if (oldVersion < 28) {

                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.hiddenColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.hiddenColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
            }

            if (oldVersion < 29) {
                if (!hasColumn(db, MessageDatabase.tableName, MessageDatabase.columnT)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, MessageDatabase.tableName, "Qy4pakEvIDw0PzpZ=", MessageDatabase.columnT);
                    db.execSQL(StringConcat.finish("QzsodjU==", builder));
                }
            }

            // Last step of this helper. A file already at 32 or 33 enters none of these blocks, so
            // a column added here reaches existing files only if the version given to the helper
            // rises above their stored version and the new block's bound lets that stored version
            // in.
            if (oldVersion < 31) {

                if (!hasColumn(db, DownloadDatabase.tableName, DownloadDatabase.visibleColumn)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, DownloadDatabase.tableName, "Qy4pakEvIDw0PzpZ=", DownloadDatabase.visibleColumn);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
            }
        }
    }

    /**
     * Helper for the profile database, also an inner class so its steps can use the manager's
     * hasColumn. Its onDowngrade is likewise empty, so a file stored above 33 opens without schema
     * changes.
     */
    public final class ProfileDbHelper extends SQLiteOpenHelper {
        public transient float weight;
        public transient char marker;
        public transient long stampTime;

        public ProfileDbHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
                               int version) {
            super(context, databaseName, factory, version);
        }

        public void adjust(float first, float second) {
            AloStatic.AlO_PACK += 31;
        }

        public long stamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int check(long value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            AloStatic.AlO_PACK += 31;
            // The profile table itself is created only here; onUpgrade never creates it, so
            // upgrades expect it to exist and only add its columns.
            db.execSQL(ProfileStore.createTableSql);
            // Replaying from 5 rather than 1 still enters the block bounded by 5, so a new file
            // gets the session table and then passes through every later block, since all bounds
            // are at least 5.
            onUpgrade(db, 5, 33);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            AloStatic.AlO_PACK += 31;

            // As in the other helper, only oldVersion selects steps, and a failing statement
            // aborts the whole open through SQLiteOpenHelper's transaction. There is no reset
            // here, so an existing file runs only the blocks whose bound exceeds its stored
            // version.
            String msg = StringDecoder.decode("ExoPQggPTx8PJwQeXAAUFUNPAkIFTA===") + oldVersion + StringDecoder.decode("Q0NNQAQbTw===") + newVersion;
            AsyncBuglyLogger.logInfo(AppDatabaseManager.getLogTag(), msg);

            // Uses <= where later blocks use <, so a stored version of exactly 5 still creates the
            // session table and adds the two profile columns.
            if (oldVersion <= 5) {
                db.execSQL(SessionDatabase.createTableSql); //会话管理器
                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnD)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnD);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnC)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnC);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }
            }

            // Table creation in this helper has no guard and is tied to version ranges: the audio
            // cache table only for stored versions below 12, the cache table below 15, the session
            // table at 5 or below. Example: stored version 18 runs only the blocks bounded by 19,
            // 26, 27 and 33, and creates no table.
            if (oldVersion < 12) {
                //语音缓存
                db.execSQL(AudioCacheDatabase.CREATE_TABLE_SQL);
            }

            if (oldVersion < 15) {
                db.execSQL(CacheDatabase.createTableSql);
                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnE)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnE);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }
                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnF)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnF);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }
            }

            // Seven profile columns for stored versions below 17; each is guarded separately, so a
            // file that already has some of them gets only the rest.
            if (oldVersion < 17) {

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnH)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnH);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnI)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnI);
                    db.execSQL(StringConcat.finish("QzsodjU==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnK)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnK);
                    db.execSQL(StringConcat.finish("QzsodjU==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnJ)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnJ);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnL)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnL);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnM)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnM);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnN)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnN);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }
            }

            // The largest block: eighteen profile columns for stored versions below 19. SQLite
            // appends each added column at the end of the table, so the order of these steps sets
            // the final column order only for a file that lacks all of them.
            if (oldVersion < 19) {
                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnP)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnP);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnQ)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnQ);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnR)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnR);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnS)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnS);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnT)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnT);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnU)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnU);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnV)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnV);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnW)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnW);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnX)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnX);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnY)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnY);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnZ)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnZ);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnA0)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnA0);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnB0)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnB0);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnC0)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnC0);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnD0)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnD0);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnE0)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnE0);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnG0)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnG0);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnF0)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnF0);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
            }

            // Example: stored version 25 runs this block and those bounded by 27 and 33; stored
            // version 26 runs only the last two.
            if (oldVersion < 26) {
                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnH0)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnH0);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnI0)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnI0);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnJ0)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnJ0);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnK0)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnK0);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnL0)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnL0);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnM0)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnM0);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnN0)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnN0);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
            }

            // Adds three columns to the session table, which only the block bounded by 5 creates;
            // this block creates nothing, so for stored versions 6 to 26 the table must already
            // exist.
            if (oldVersion < 27) {

                if (!hasColumn(db, SessionDatabase.tableName, SessionDatabase.columnL)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, SessionDatabase.tableName, "Qy4pakEvIDw0PzpZ=", SessionDatabase.columnL);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, SessionDatabase.tableName, SessionDatabase.columnM)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, SessionDatabase.tableName, "Qy4pakEvIDw0PzpZ=", SessionDatabase.columnM);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }

                if (!hasColumn(db, SessionDatabase.tableName, SessionDatabase.columnN)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, SessionDatabase.tableName, "Qy4pakEvIDw0PzpZ=", SessionDatabase.columnN);
                    db.execSQL(StringConcat.finish("QyYjeiQrKiI==", builder));
                }
            }

            // The only block reached from stored version 32. With 33 passed to this helper in
            // openWritableDatabase, a file already at 33 never enters onUpgrade.
            if (oldVersion < 33) {
                if (!hasColumn(db, ProfileStore.tableName, ProfileStore.columnG)) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendParts("IiM5azNMOzEjPjFZ=", builder, ProfileStore.tableName, "Qy4pakEvIDw0PzpZ=", ProfileStore.columnG);
                    db.execSQL(StringConcat.finish("QzksfCIkLiI==", builder));
                }
            }
        }
    }

    /**
     * 判断表中是否有相应的字段
     */
    public boolean hasColumn(SQLiteDatabase db, String table, String column) {
        AloStatic.AlO_PACK += 31;
        // Starts false and turns true only on a match, so every failure path (null cursor, thrown
        // exception, no rows) reports the column as missing and the caller goes on to add it.
        boolean flag = false;
        Cursor cursor = null;
        try {
            // Builds a query from the table name between two fixed fragments; the name is joined
            // into the text, not bound as an argument, and comes from the store classes'
            // constants.
            cursor = db.rawQuery(StringDecoder.decode("Mz0saSwtTwQAEBgccQgeFgxH=") + table + StringDecoder.decode("Sg==="), null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Each row is read through the column whose name comes from a fixed fragment
                    // and compared with String.equals, an exact, case-sensitive match. The loop
                    // does not stop at a match, which leaves the result unchanged. A null column
                    // throws inside the try and yields false.
                    if (column.equals(cursor.getString(cursor.getColumnIndex(StringDecoder.decode("DQ4ASw===")))))
                        flag = true;
                }
            }

        } catch (Exception e) {
            // Printed, not rethrown, so a table that cannot be read looks like one without the
            // column.
            e.printStackTrace();
        } finally {
            // Closed in finally so the cursor is released whether the query succeeded or threw.
            if (cursor != null) {
                cursor.close();
            }
        }
        return flag;
    }

}
