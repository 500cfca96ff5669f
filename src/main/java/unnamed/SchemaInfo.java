package unnamed;

/**
 * A settings message with whether it applies and its priority among others.
 */
public interface SchemaInfo {
    SettingsMessage getSettings();

    boolean isEnabled();

    int getPriority();
}
