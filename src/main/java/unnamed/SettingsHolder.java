/*
 * Keeps one AppComponent reference in a final field, set once at construction.
 */
package unnamed;

public final class SettingsHolder {
    public final AppComponent settings;

    public SettingsHolder(final AppComponent settings) {
        this.settings = settings;
    }
}
