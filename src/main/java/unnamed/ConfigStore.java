package unnamed;

/**
 * Config values the app keeps by key, in the local key-value cache. A blank value means the key
 * is not set.
 */
public class ConfigStore {
    public static volatile ConfigStore instance;

    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }

    public String getValue(String key) {
        return LocalCache.getInstance().getString(key, "");
    }
}
