package unnamed;

/**
 * The server's answer whether a feature is on. Gson fills it by field name.
 */
public class FeatureSwitch {
    public boolean enabled;
}
