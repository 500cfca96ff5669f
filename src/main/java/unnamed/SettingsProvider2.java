package unnamed;

/**
 * Implements SchemaInfo's three queries: the settings message, an enabled flag and a priority.
 */
public final class SettingsProvider2 implements SchemaInfo {
    @Override
    public final SettingsMessage getSettings() {
        throw null;
    }

    @Override
    public final boolean isEnabled() {
        throw null;
    }

    @Override
    public final int getPriority() {
        throw null;
    }
}
