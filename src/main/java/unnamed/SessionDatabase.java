package unnamed;

import android.content.Context;

/**
 * The conversation table of the profile database that AppDatabaseManager's ProfileDbHelper opens.
 * AppDatabaseManager creates it and adds the lettered columns to older files; release drops the
 * store together with the other profile-side stores.
 */
public final class SessionDatabase {
    public static final String tableName = "session";
    public static final String idColumn = "session_id";
    public static final String dataColumn = "data";
    public static final String timeColumn = "update_time";
    public static final String columnL = "col_l";
    public static final String columnM = "col_m";
    public static final String columnN = "col_n";
    public static final String createTableSql = "CREATE TABLE IF NOT EXISTS " + tableName + " ("
            + idColumn + " TEXT PRIMARY KEY, " + dataColumn + " TEXT, " + timeColumn + " INTEGER DEFAULT 0)";

    private static SessionDatabase sInstance;
    private final Context context;

    private SessionDatabase(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized SessionDatabase getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SessionDatabase(context);
        }
        return sInstance;
    }

    public void release() {
        sInstance = null;
    }
}
