/*
 * Text styling composables built around a composition local that holds the current style.
 * LocalTextStyle starts from DefaultTextStyleProvider, and ProvideTextStyle merges a style onto
 * the current value for its content. Text fills defaulted arguments and merges the explicit ones
 * onto a base style taken from the argument or LocalTextStyle. It then resolves the colour and
 * hands off to hq.a. Both composables pack one 3-bit field per argument into $dirty words to
 * decide when composer.B() skips the body, and both register a restart lambda that calls them
 * again.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class wm4 {
    /**
     * Created by x80.b from l94.o() and the DefaultTextStyleProvider factory, which returns
     * yu4.a().
     */
    public static final mg3<sn4> LocalTextStyle = x80.b(l94.o(), DefaultTextStyleProvider.INSTANCE);

    public static final void ProvideTextStyle(sn4 value, Function2<? super m80, ? super Integer, Unit> content, m80 $composer, int $changed) {
        m80 $composer2 = $composer.q(-460300127);
        int $dirty;
        // Each argument owns a 3-bit field starting at bit 1 (value mask 14, content mask 112).
        // When the caller left a field 0, the composer decides it: P(value) true gives 4 and false
        // gives 2, and l(content) gives 32 or 16 in the next field.
        if (($changed & 14) == 0) {
            $dirty = ($composer2.P(value) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.l(content) ? 32 : 16;
        }
        // 91 keeps bit 0 plus the first and third bit of both fields, so the body is skipped only
        // when both fields hold 2 or 6 and bit 0 is clear. Example: P and l both false with
        // $changed 0 give $dirty 2|16 = 18, so B() runs if t() is true.
        if (($dirty & 91) == 18 && $composer2.t()) {
            $composer2.B();
        } else {
            if (o80.O()) {
                o80.Z(-460300127, $dirty, -1, "androidx.compose.material3.ProvideTextStyle (Text.kt:357)");
            }
            mg3<sn4> local = LocalTextStyle;
            // Provides the current LocalTextStyle merged with value via H, passing content's field
            // from $dirty plus 8 to x80.a.
            x80.a(new og3[]{local.c($composer2.A(local).H(value))}, content, $composer2, $dirty & 112 | 8);
            if (o80.O()) {
                o80.Y();
            }
        }
        // A non-null scope gets a lambda that reruns this call with the same value and content and
        // $changed | 1 through oo3.a.
        sz3 scope = $composer2.y();
        if (scope != null) {
            // Re-runs this composable with the same arguments when its scope restarts.
            final class ProvideTextStyleRestart extends Lambda implements Function2 {
                public ProvideTextStyleRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((m80) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(m80 composer, int force) {
                    wm4.ProvideTextStyle(value, content, composer, oo3.a($changed | 1));
                }
            }
            scope.a(new ProvideTextStyleRestart());
        }
    }

    public static final void Text(String text, bm2 modifier, long color, long fontSize, k81 fontStyle, o81 fontWeight, t71 fontFamily, long letterSpacing, qk4 textDecoration, jk4 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1<? super bn4, Unit> onTextLayout, sn4 style, m80 $composer, int $changed, int $changed1, int $default) {
        // Two packs cover 17 arguments: $dirty holds text through textAlign in ten 3-bit fields,
        // and $dirty1 holds lineHeight through style in seven. A defaulted argument's field
        // becomes 6. Otherwise, if the caller's field is 0, the field becomes 4 or 2 from the
        // composer's P, j, i, c or l check.
        int $dirty = $changed;
        int $dirty1 = $changed1;
        m80 $composer2 = $composer.q(-2055108902);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.P(text) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.P(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.j(color) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.j(fontSize) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer2.P(fontStyle) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            $dirty |= $composer2.P(fontWeight) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 3670016) == 0) {
            $dirty |= $composer2.P(fontFamily) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 29360128) == 0) {
            $dirty |= $composer2.j(letterSpacing) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 234881024) == 0) {
            $dirty |= $composer2.P(textDecoration) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else if (($changed & 1879048192) == 0) {
            $dirty |= $composer2.P(textAlign) ? 536870912 : 268435456;
        }
        if (($default & 1024) != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 14) == 0) {
            $dirty1 = $changed1 | ($composer2.j(lineHeight) ? 4 : 2);
        }
        if (($default & 2048) != 0) {
            $dirty1 |= 48;
        } else if (($changed1 & 112) == 0) {
            $dirty1 |= $composer2.i(overflow) ? 32 : 16;
        }
        if (($default & 4096) != 0) {
            $dirty1 |= 384;
        } else if (($changed1 & 896) == 0) {
            $dirty1 |= $composer2.c(softWrap) ? 256 : 128;
        }
        if (($default & 8192) != 0) {
            $dirty1 |= 3072;
        } else if (($changed1 & 7168) == 0) {
            $dirty1 |= $composer2.i(maxLines) ? 2048 : 1024;
        }
        if (($default & 16384) != 0) {
            $dirty1 |= 24576;
        } else if (($changed1 & 57344) == 0) {
            $dirty1 |= $composer2.i(minLines) ? 16384 : 8192;
        }
        if (($default & 32768) != 0) {
            $dirty1 |= 196608;
        } else if (($changed1 & 458752) == 0) {
            $dirty1 |= $composer2.l(onTextLayout) ? 131072 : 65536;
        }
        // style gets no 6 when defaulted: it is marked 2 (524288) because its value is read from
        // LocalTextStyle, and that field is cleared again once the default is applied.
        if (($changed1 & 3670016) == 0) {
            $dirty1 |= ($default & 65536) == 0 && $composer2.P(style) ? 1048576 : 524288;
        }
        bm2 modifier2;
        k81 fontStyle2;
        o81 fontWeight2;
        t71 fontFamily2;
        qk4 textDecoration2;
        jk4 textAlign2;
        Function1 onTextLayout2;
        sn4 style2;
        // 306783378 places 2 in each of the ten fields of $dirty, and 599186 does the same for the
        // seven fields of $dirty1. The masks test bit 0 and the first and third bit of every
        // field, so the body is skipped only when every field holds 2 or 6 and t() is true. The
        // skip path keeps the incoming arguments for the restart lambda.
        if (($dirty & 0x5b6db6db) == 306783378 && ($dirty1 & 0x2db6db) == 599186 && $composer2.t()) {
            $composer2.B();
            modifier2 = modifier;
            fontStyle2 = fontStyle;
            fontWeight2 = fontWeight;
            fontFamily2 = fontFamily;
            textDecoration2 = textDecoration;
            textAlign2 = textAlign;
            onTextLayout2 = onTextLayout;
            style2 = style;
        } else {
            $composer2.p();
            // With bit 0 of $changed set and F() false, the arguments are taken as already
            // resolved and no defaults are applied.
            if (($changed & 1) != 0 && !$composer2.F()) {
                $composer2.B();
                if (($default & 65536) != 0) {
                    $dirty1 &= ~3670016;
                }
                modifier2 = modifier;
                fontStyle2 = fontStyle;
                fontWeight2 = fontWeight;
                fontFamily2 = fontFamily;
                textDecoration2 = textDecoration;
                textAlign2 = textAlign;
                onTextLayout2 = onTextLayout;
                style2 = style;
            } else {
                // Each argument whose $default bit is set (bit 2 for modifier up to bit 65536 for
                // style) is replaced; for example, maxLines becomes Integer.MAX_VALUE, minLines 1,
                // softWrap true and onTextLayout the IgnoreTextLayout no-op.
                modifier2 = ($default & 2) != 0 ? bm2.i0 : modifier;
                if (($default & 4) != 0) {
                    color = n30.b.e();
                }
                if (($default & 8) != 0) {
                    fontSize = xn4.b.a();
                }
                fontStyle2 = ($default & 16) != 0 ? null : fontStyle;
                fontWeight2 = ($default & 32) != 0 ? null : fontWeight;
                fontFamily2 = ($default & 64) != 0 ? null : fontFamily;
                if (($default & 128) != 0) {
                    letterSpacing = xn4.b.a();
                }
                textDecoration2 = ($default & 256) != 0 ? null : textDecoration;
                textAlign2 = ($default & 512) != 0 ? null : textAlign;
                if (($default & 1024) != 0) {
                    lineHeight = xn4.b.a();
                }
                if (($default & 2048) != 0) {
                    overflow = fn4.a.a();
                }
                if (($default & 4096) != 0) {
                    softWrap = true;
                }
                if (($default & 8192) != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (($default & 16384) != 0) {
                    minLines = 1;
                }
                onTextLayout2 = ($default & 32768) != 0 ? IgnoreTextLayout.INSTANCE : onTextLayout;
                if (($default & 65536) != 0) {
                    style2 = $composer2.A(LocalTextStyle);
                    $dirty1 &= ~3670016;
                } else {
                    style2 = style;
                }
            }
            $composer2.O();
            if (o80.O()) {
                o80.Z(-2055108902, $dirty, $dirty1, "androidx.compose.material3.Text (Text.kt:91)");
            }
            $composer2.e(79582822);
            n30.a colors = n30.b;
            long mergedColor;
            // Colour precedence: an explicit colour different from n30.b.e() is used as is.
            // Otherwise the style's own colour applies, and if that also equals n30.b.e(), the
            // value read via yc0.a() is used. Example: a defaulted color with a style colour set
            // gives the style colour.
            if (color != colors.e()) {
                mergedColor = color;
            } else {
                long styleColor = style2.h();
                mergedColor = styleColor == colors.e() ? $composer2.A(yc0.a()).u() : styleColor;
            }
            $composer2.L();
            // The explicit style arguments are packed into a new sn4 and merged onto style2 with H
            // before layout.
            sn4 mergedStyle = style2.H(new sn4(mergedColor, fontSize, fontWeight2, fontStyle2, null, fontFamily2, null, letterSpacing, null, null, null, 0L, textDecoration2, null, textAlign2, null, lineHeight, null, null, null, null, null, 4108112, null));
            // Moves change fields to the argument positions of hq.a. text and modifier stay in
            // bits 1-6, and onTextLayout moves from bits 16-18 to 10-12 via >> 6. Shifting $dirty1
            // left by 9 moves overflow, softWrap, maxLines and minLines into bits 13-24.
            // mergedStyle gets no field, since it is built anew on each run.
            int shifted = $dirty1 << 9;
            hq.a(text, modifier2, mergedStyle, onTextLayout2, overflow, softWrap, maxLines, minLines, $composer2, $dirty & 112 | $dirty & 14 | $dirty1 >> 6 & 7168 | shifted & 57344 | shifted & 458752 | shifted & 3670016 | shifted & 29360128, 0);
            if (o80.O()) {
                o80.Y();
            }
        }
        sz3 scope = $composer2.y();
        if (scope != null) {
            // Copies into final locals because color, fontSize and other parameters may have been
            // reassigned, and a local class can only capture effectively final variables; the
            // lambda therefore replays the resolved values.
            bm2 modifierArg = modifier2;
            long colorArg = color;
            long fontSizeArg = fontSize;
            k81 fontStyleArg = fontStyle2;
            o81 fontWeightArg = fontWeight2;
            t71 fontFamilyArg = fontFamily2;
            long letterSpacingArg = letterSpacing;
            qk4 textDecorationArg = textDecoration2;
            jk4 textAlignArg = textAlign2;
            long lineHeightArg = lineHeight;
            int overflowArg = overflow;
            boolean softWrapArg = softWrap;
            int maxLinesArg = maxLines;
            int minLinesArg = minLines;
            Function1 onTextLayoutArg = onTextLayout2;
            sn4 styleArg = style2;
            // Re-runs this composable with the resolved arguments when its scope restarts.
            final class TextRestart extends Lambda implements Function2 {
                public TextRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((m80) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(m80 composer, int force) {
                    // Reruns with bit 0 set in $changed via oo3.a and the original $default, so
                    // when F() is false the captured resolved values are kept instead of being
                    // defaulted again.
                    wm4.Text(text, modifierArg, colorArg, fontSizeArg, fontStyleArg, fontWeightArg, fontFamilyArg, letterSpacingArg, textDecorationArg, textAlignArg, lineHeightArg, overflowArg, softWrapArg, maxLinesArg, minLinesArg, onTextLayoutArg, styleArg, composer, oo3.a($changed | 1), oo3.a($changed1), $default);
                }
            }
            scope.a(new TextRestart());
        }
    }
}
