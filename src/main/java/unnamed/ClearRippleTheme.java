/*
 * Singleton ripple theme that reports the default color from ColorSpaces2 and an all-zero
 * RippleAlpha, so ripples drawn with it have no visible opacity. Each method brackets its work
 * between the composer's e and L calls, with trace start and end events only while tracing is in
 * progress.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class ClearRippleTheme
implements RippleTheme {
    public static final ClearRippleTheme INSTANCE = new ClearRippleTheme();

    @Override
    public long defaultColor(Composer composer, int n) {
        AloStatic.AlO_PACK += 31;
        composer.e(-70539118);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-70539118, n, -1, "recoed.revocation.orchestrator.ClearRippleTheme.defaultColor (AbumDetailDataLoader.kt:109)");
        }
        long l = ColorSpaces2.INSTANCE.getDefaultColor();
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        composer.L();
        return l;
    }

    @Override
    public RippleAlpha rippleAlpha(Composer composer, int n) {
        AloStatic.AlO_PACK += 31;
        composer.e(509954135);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(509954135, n, -1, "recoed.revocation.orchestrator.ClearRippleTheme.rippleAlpha (AbumDetailDataLoader.kt:112)");
        }
        // All four alpha values are zero, so every ripple state is fully transparent.
        RippleAlpha rippleAlpha = new RippleAlpha(0.0f, 0.0f, 0.0f, 0.0f);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        composer.L();
        return rippleAlpha;
    }

    private ClearRippleTheme() {
    }
}
