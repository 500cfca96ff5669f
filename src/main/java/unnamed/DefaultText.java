package unnamed;

/**
 * Fallback texts of the call sessions. defaultName is the engine type a room call session names
 * when it has no title of its own; it is the same encoded value (AppConfig3.typeKey) that the
 * direct call session falls back to.
 */
public final class DefaultText {
    public static final String defaultName = AppConfig3.typeKey;

    private DefaultText() {
    }

    /** The engine type that the video call selects in TrackerProxy: Agora, the one engine there is. */
    public static final int TYPE_AGORA = 1;
}
