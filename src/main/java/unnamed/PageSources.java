package unnamed;

/**
 * Where a screen was opened from, sent under IntentExtras.KEY_SOURCE. The server-side values are
 * not given by the code, so each source only keeps its own distinct number.
 */
public final class PageSources {
    /** Opened from the daily sign-in dialog. */
    public static final int SIGN_DIALOG = 1;

    private PageSources() {
    }
}
