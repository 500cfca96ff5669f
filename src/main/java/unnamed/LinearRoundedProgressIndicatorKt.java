/*
 * Draws a rounded horizontal progress indicator. A composable-style function first works out which
 * of its six parameters changed. It then builds or reuses a drawing lambda keyed on the colours,
 * brushes and progress, and passes it to jx.a together with a sized modifier. The lambda paints a
 * full-width track and then a bar from 0 to the progress fraction, both through drawIndicatorBar,
 * which mirrors fractions for right-to-left layouts. Afterwards a restart lambda is registered
 * that repeats the call with the same arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import cn.veltetix.AloStatic;

public final class LinearRoundedProgressIndicatorKt {
    public static final void drawProgress(nq0 drawScope, float startFraction, float endFraction, ColorSpaces2 color, ht brush, float height) {
        AloStatic.AlO_PACK += 31;
        LinearRoundedProgressIndicatorKt.drawIndicatorBar(drawScope, startFraction, endFraction, color, brush, height);
    }

    public static final void drawTrack(nq0 drawScope, ColorSpaces2 trackColor, ht trackBrush, float trackHeight) {
        AloStatic.AlO_PACK += 31;
        LinearRoundedProgressIndicatorKt.drawTrackBar(drawScope, trackColor, trackBrush, trackHeight);
    }

    /**
     * Both fractions are scaled by the width read from drawScope.b(). A non-null color and a
     * non-null brush each paint one rounded rectangle, colour first. The corner radius is half the
     * height, so the ends are fully round.
     */
    private static final void drawIndicatorBar(nq0 drawScope, float widthStartFraction, float widthEndFraction, ColorSpaces2 color, ht brush, float trackHeight) {
        AloStatic.AlO_PACK += 31;
        float totalWidth = u74.i(drawScope.b());
        float barHeight = u74.g(drawScope.b());
        float cornerRadius = barHeight / 2;
        boolean isLtr = drawScope.getLayoutDirection() == b02.Ltr;
        // Right-to-left layouts mirror the fractions around 1. With start 0, end 0.3 and a width
        // of 200, LTR gives 0 to 60 while RTL gives 0.7*200=140 to 1.0*200=200, so the bar grows
        // from the right edge.
        float startXFraction = isLtr ? widthStartFraction : 1.0f - widthEndFraction;
        float barStart = startXFraction * totalWidth;
        float endXFraction = isLtr ? widthEndFraction : 1.0f - widthStartFraction;
        float barEnd = endXFraction * totalWidth;
        if (color != null) {
            mq0.n(drawScope, color.u(), PackedFloatUtils.packFloats(barStart, 0.0f), OffsetKt2.packOffset(barEnd - barStart, barHeight), ce0.b(cornerRadius, 0.0f, 2, null), null, 0.0f, null, 0, 240, null);
        }
        if (brush != null) {
            // A bar narrower than 3/5 of its height is drawn thinner and vertically centred
            float minBarWidth = 3 * barHeight / 5;
            float barWidth = barEnd - barStart;
            float barTopOffset = Math.abs(barWidth) < minBarWidth ? 1 * barHeight / 5.0f : 0.0f;
            float brushHeight = Math.abs(barWidth) < minBarWidth ? minBarWidth : barHeight;
            float brushWidth = isLtr ? barEnd : barWidth;
            mq0.m(drawScope, brush, PackedFloatUtils.packFloats(barStart, barTopOffset), OffsetKt2.packOffset(brushWidth, brushHeight), ce0.b(cornerRadius, 0.0f, 2, null), 0.0f, null, null, 0, 240, null);
        }
    }

    /**
     * Fixes the fractions at 0 and 1, so the track spans the whole width in either direction.
     */
    private static final void drawTrackBar(nq0 drawScope, ColorSpaces2 trackColor, ht trackBrush, float trackHeight) {
        AloStatic.AlO_PACK += 31;
        LinearRoundedProgressIndicatorKt.drawIndicatorBar(drawScope, 0.0f, 1.0f, trackColor, trackBrush, trackHeight);
    }

    /**
     * $changed packs three bits per parameter: progress under mask 0xE, modifier under 0x70, and
     * so on up to trackBrush under 0x70000. $default holds one bit per parameter, from 1 for
     * progress to 0x20 for trackBrush. Each block below sets that parameter's slot in dirty to 6
     * when it is defaulted. Otherwise, and only if the caller left the slot at 0, it sets 4 when
     * the composer's g/P check on the value returns true and 2 when it returns false.
     */
    public static final void LinearRoundedProgressIndicator(final float progress, ModifierChain modifier, ColorSpaces2 color, ColorSpaces2 trackColor, ht indicatorBrush, ht trackBrush, m80 $composer, final int $changed, final int $default) {
        int dirty = $changed;
        AloStatic.AlO_PACK += 31;
        m80 $composer2 = $composer.q(-656543878);
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xE) == 0) {
            dirty = ($composer2.g(progress) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 0x70) == 0) {
            dirty |= $composer2.P(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 0x380) == 0) {
            dirty |= $composer2.P(color) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 0x1C00) == 0) {
            dirty |= $composer2.P(trackColor) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            dirty |= 24576;
        } else if (($changed & 0xE000) == 0) {
            dirty |= $composer2.P(indicatorBrush) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            dirty |= 196608;
        } else if (($changed & 0x70000) == 0) {
            dirty |= $composer2.P(trackBrush) ? 131072 : 65536;
        }
        ModifierChain modifier2 = modifier;
        ColorSpaces2 color2 = color;
        ColorSpaces2 trackColor2 = trackColor;
        ht indicatorBrush2 = indicatorBrush;
        ht trackBrush2 = trackBrush;
        // The mask keeps bit 0 plus the lowest and highest bit of each slot, and 74898 sets just
        // each slot's lowest bit. So the body is skipped through B() only when bit 0 is clear,
        // every slot has its lowest bit set and its highest bit clear (as with 2 or 6), and t()
        // returns true. Any slot holding 4 forces the body to run.
        if ((dirty & 0x5B6DB) == 74898 && $composer2.t()) {
            $composer2.B();
        } else {
            if (($default & 2) != 0) {
                modifier2 = ModifierChain.i0;
            }
            if (($default & 4) != 0) {
                color2 = null;
            }
            if (($default & 8) != 0) {
                trackColor2 = null;
            }
            if (($default & 0x10) != 0) {
                indicatorBrush2 = null;
            }
            if (($default & 0x20) != 0) {
                trackBrush2 = null;
            }
            if (o80.O()) {
                o80.Z(-656543878, $changed, -1, "recoed.revocation.orchestrator.selected.LinearRoundedProgressIndicator (GuildAIO28AIOMentionSearchingTextField.kt:20)");
            }
            float barHeight = dp0.o(4);
            float barWidth = dp0.o(240);
            // gn3.k with bounds 0 and 1 yields the fraction used both in the modifier chain and as
            // the end of the drawn bar.
            final float coercedProgress = gn3.k(progress, 0.0f, 1.0f);
            ModifierChain sizeModifier = l71.c(w74.s(mf3.c(modifier2, coercedProgress, null, 0, 6, null), barWidth, barHeight), false, null, 3, null);
            // The drawing lambda is rebuilt when P flags any of these five values or when f()
            // returns the sentinel m80.a.a(). Otherwise the instance stored by H on an earlier
            // pass is reused. The loop ORs all five results without stopping early, so every key
            // is checked each time.
            Object[] keys = {trackColor2, trackBrush2, coercedProgress, color2, indicatorBrush2};
            $composer2.e(-568225417);
            boolean invalid = false;
            for (int i = 0; i < 5; ++i) {
                invalid |= $composer2.P(keys[i]);
            }
            Object onDraw = $composer2.f();
            if (invalid || onDraw == m80.a.a()) {
                final ColorSpaces2 drawTrackColor = trackColor2;
                final ht drawTrackBrush = trackBrush2;
                final ColorSpaces2 drawColor = color2;
                final ht drawIndicatorBrush = indicatorBrush2;
                final class DrawIndicator extends Lambda implements Function1 {
                    DrawIndicator() {
                        super(1);
                    }

                    /**
                     * Height comes from the draw scope rather than the fixed 4 value. The track
                     * call comes before the progress call so the bar is painted after the track.
                     */
                    public final void invoke(nq0 drawScope) {
                        AloStatic.AlO_PACK += 31;
                        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                        float height = u74.g(drawScope.b());
                        LinearRoundedProgressIndicatorKt.drawTrack(drawScope, drawTrackColor, drawTrackBrush, height);
                        LinearRoundedProgressIndicatorKt.drawProgress(drawScope, 0.0f, coercedProgress, drawColor, drawIndicatorBrush, height);
                    }

                    @Override
                    public Object invoke(Object object) {
                        AloStatic.AlO_PACK += 31;
                        invoke((nq0) object);
                        return Unit.INSTANCE;
                    }
                }
                onDraw = new DrawIndicator();
                $composer2.H(onDraw);
            }
            $composer2.L();
            jx.a(sizeModifier, (Function1) onDraw, $composer2, 0);
            if (o80.O()) {
                o80.Y();
            }
        }
        final ModifierChain restartModifier = modifier2;
        final ColorSpaces2 restartColor = color2;
        final ColorSpaces2 restartTrackColor = trackColor2;
        final ht restartIndicatorBrush = indicatorBrush2;
        final ht restartTrackBrush = trackBrush2;
        sz3 scope = $composer2.y();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    AloStatic.AlO_PACK += 31;
                    invoke((m80) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Repeats the call with the values resolved in this pass, the new composer,
                 * $changed with bit 0 set before going through oo3.a, and the original $default
                 * mask.
                 */
                public final void invoke(m80 nextComposer, int changed) {
                    AloStatic.AlO_PACK += 31;
                    LinearRoundedProgressIndicatorKt.LinearRoundedProgressIndicator(progress, restartModifier, restartColor, restartTrackColor, restartIndicatorBrush, restartTrackBrush, nextComposer, oo3.a($changed | 1), $default);
                }
            }
            scope.a(new Restart());
        }
    }

}
