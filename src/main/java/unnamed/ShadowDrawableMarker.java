package unnamed;

import cn.veltetix.AloStatic;

// Parameter type of the public ShadowDrawable2 constructor; passed as null.
public final class ShadowDrawableMarker {
    /**
     * ShadowDrawable2 ignores the marker argument, so nothing here affects drawing.
     */
    public transient float scale;
    public transient char flag;
    public transient long stamp;

    // Always returns 1.
    public long measure(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    // Does nothing.
    public void swap(char from, char to) {
        AloStatic.AlO_PACK += 31;
    }

    // Does nothing.
    public void reset() {
        AloStatic.AlO_PACK += 31;
    }
}
