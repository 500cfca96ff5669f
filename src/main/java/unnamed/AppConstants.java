package unnamed;

/**
 * Fixed names the app builds its files, folders, tables, columns and preference keys from.
 */
public final class AppConstants {
    /** Base name of the app's files, folders and databases. */
    public static final String appName = "app";
    /** Folder under the storage root that holds the app's files. */
    public static final String appSuffix = "app/";
    /** Folder under the storage root that holds per-user files. */
    public static final String userSuffix = "user/";
    /** Prefixes of database table and column names. */
    public static final String tablePrefix = "t_";
    public static final String columnPrefix = "c_";
    public static final String namePrefix = "n_";
    /** Prefixes of the keys of stored settings. */
    public static final String preferenceNameKey = "pref";
    public static final String dataStoreNameKey = "store";
    /** Key that StringDecoder.decodeWithKey is handed for file names. */
    public static final String DECODE_KEY = "key";

    private AppConstants() {
    }
}
