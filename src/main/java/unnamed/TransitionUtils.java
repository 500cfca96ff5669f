package unnamed;

/**
 * The style of one system bar when an activity draws edge to edge (as AndroidX's SystemBarStyle.auto
 * does, which the pinned androidx.activity 1.2.4 lacks): the scrim colour behind the bar in light
 * and in dark mode. ActivityTransitions.apply takes one for the status bar and one for the
 * navigation bar.
 */
public final class TransitionUtils {
    public final int lightScrim;
    public final int darkScrim;

    private TransitionUtils(int lightScrim, int darkScrim) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }

    public static TransitionUtils create(int lightScrim, int darkScrim) {
        return new TransitionUtils(lightScrim, darkScrim);
    }

    public static TransitionUtils of(int lightScrim, int darkScrim) {
        return create(lightScrim, darkScrim);
    }
}
