// Stand-in for the SVGA player (an animation renderer, not served): the shared sound pool, which
// is never set up here, so callers stop sounds on the animation's own pool.
package com.opensource.svgaplayer;

public final class SVGASoundManager {
    public static final SVGASoundManager INSTANCE = new SVGASoundManager();

    private SVGASoundManager() {
    }

    public boolean isInit() {
        return false;
    }

    public void stop(int soundId) {
    }
}
