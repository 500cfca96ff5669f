package unnamed;

import android.graphics.PathEffect;

/** Provides no Android {@link PathEffect}. */
public final class PathEffectProvider implements PathEffectSource {
    /**
     * Always returns null; no path effect is ever created.
     */
    public final PathEffect getPathEffect() {
        return null;
    }
}
