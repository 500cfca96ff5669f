package unnamed;

/**
 * The message table of the secondary database: AppDatabaseManager creates it, adds its later
 * columns on upgrade and drops the instance on release. Nothing else reads or writes it.
 */
public final class MessageDatabase {
    public static final String tableName = "message";
    public static final String columnQ = "col_q";
    public static final String columnS = "col_s";
    public static final String columnT = "col_t";
    public static final String createTableSql = "CREATE TABLE IF NOT EXISTS " + tableName
            + " (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT, time INTEGER)";

    private static MessageDatabase instance;

    private MessageDatabase() {
    }

    public static synchronized MessageDatabase getInstance() {
        if (instance == null) {
            instance = new MessageDatabase();
        }
        return instance;
    }

    public void clearInstance() {
        instance = null;
    }
}
