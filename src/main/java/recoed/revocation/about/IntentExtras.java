package recoed.revocation.about;

/** Extras that screens are opened with. */
public final class IntentExtras {
    /** Where the screen was opened from (an int of PageSources). */
    public static final String KEY_SOURCE = "source";

    private IntentExtras() {
    }
}
