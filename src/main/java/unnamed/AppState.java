package unnamed;

/**
 * Process-wide switch that the main screen reads before it shows the PK match popup. (The
 * profile calls once made through this name go to ProfileManager.)
 */
public final class AppState {
    /** While true, the main screen shows no PK match popup. */
    public static volatile boolean suppressPopups;

    private AppState() {
    }
}
