package unnamed;

/** Keys of the values that screens pass each other in bundles and intents. */
public final class BundleKeys {
    public static final String KEY_ID = "key_id";
    public static final String KEY_NAME = "key_name";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_URL = "key_url";
    public static final String KEY_RATIO = "key_ratio";
    public static final String KEY_EXTRA = "key_extra";
    public static final String KEY_VALUE = "key_value";
    public static final String SCALE = "scale";
    public static final String ROUTE = "route";

    private BundleKeys() {
    }
}
