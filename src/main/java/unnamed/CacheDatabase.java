package unnamed;

/**
 * The cache table of the profile database. AppDatabaseManager creates it at schema version 15 and
 * releases the store with the other profile-side stores.
 */
public final class CacheDatabase {
    public static final String tableName = "cache";
    public static final String keyColumn = "cache_key";
    public static final String valueColumn = "cache_value";
    public static final String timeColumn = "update_time";
    public static final String createTableSql = "CREATE TABLE IF NOT EXISTS " + tableName + " ("
            + keyColumn + " TEXT PRIMARY KEY, " + valueColumn + " TEXT, " + timeColumn + " INTEGER DEFAULT 0)";

    private static CacheDatabase sInstance;

    private CacheDatabase() {
    }

    public static synchronized CacheDatabase getInstance() {
        if (sInstance == null) {
            sInstance = new CacheDatabase();
        }
        return sInstance;
    }

    public void release() {
        sInstance = null;
    }
}
