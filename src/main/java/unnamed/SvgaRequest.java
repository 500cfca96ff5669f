package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import recoed.revocation.about.accept.SvgaParams;

/**
 * One SVGA animation to play: from the app's assets (assetPath) or from a file or web address
 * (url), repeatCount times (0 without end), with images for its slots by key, and what to run once
 * it has finished.
 */
public class SvgaRequest {
    public String assetPath;
    public String url;
    public int repeatCount;
    public Map<String, SvgaParams.Image> dynamics;
    public Function0<Unit> onFinished;
}
