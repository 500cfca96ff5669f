/*
 * Decides whether a resolved typeface needs synthetic bold or italic, then builds it. Values that
 * are not android Typeface objects come back unchanged. So do cases where neither synthesis is
 * both allowed by the fontSynthesis flags and needed. Below API 28 the result comes from
 * Typeface.create with a bold and italic style flag; from 28 on, TypefaceFactory gets the exact
 * weight and italic setting.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.os.Build;

public final class TypefaceSynthesisKt {

    public static final Object synthesizeTypeface(int fontSynthesis, Object typeface, FontEntry font, FontWeightValue requestedWeight, int requestedStyle) {
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(requestedWeight, "requestedWeight");
        if (!(typeface instanceof Typeface)) {
            return typeface;
        } else {
            boolean synthesizeWeight;
            boolean weightAllowed = FontSynthesisFlags.isWeightOn(fontSynthesis);
            // Weight is synthesized only when a bold weight is requested but the font itself is lighter
            label54: {
                // When the weights match, the threshold test is skipped; a request below the
                // threshold never synthesizes, so synthesis only ever adds weight.
                if (weightAllowed) {
                    boolean sameWeight = Intrinsics.areEqual(font.getWeight(), requestedWeight);
                    if (!sameWeight) {
                        FontWeightValue.Defaults defaults = FontWeightValue.DEFAULTS;
                        if (requestedWeight.compareTo(SynthesisUtils.boldThreshold(defaults)) >= 0 && font.getWeight().compareTo(SynthesisUtils.boldThreshold(defaults)) < 0) {
                            synthesizeWeight = true;
                            break label54;
                        }
                    }
                }

                synthesizeWeight = false;
            }

            boolean synthesizeStyle;
            // Style synthesis needs only a mismatch in either direction, so a normal request on an
            // italic font also sets it.
            if (FontSynthesisFlags.isStyleOn(fontSynthesis) && !FontStyleValue.isSame(requestedStyle, font.getStyle())) {
                synthesizeStyle = true;
            } else {
                synthesizeStyle = false;
            }

            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface;
            } else {
                Typeface result;
                if (Build.VERSION.SDK_INT < 28) {
                    // Pre-28 styles carry only bold and italic bits, so the exact requested weight
                    // is lost, and italic is set only when the requested style is italic.
                    int style = SynthesisUtils.typefaceStyle(synthesizeWeight, synthesizeStyle && FontStyleValue.isSame(requestedStyle, FontStyleValue.DEFAULTS.getItalic()));
                    result = Typeface.create((Typeface)typeface, style);
                } else {
                    int weight;
                    if (synthesizeWeight) {
                        weight = requestedWeight.getValue();
                    } else {
                        weight = font.getWeight().getValue();
                    }

                    boolean italic;
                    if (synthesizeStyle) {
                        italic = FontStyleValue.isSame(requestedStyle, FontStyleValue.DEFAULTS.getItalic());
                    } else {
                        // Without style synthesis the font's own italic flag is kept, so
                        // synthesizing weight alone does not drop italics.
                        italic = FontStyleValue.isSame(font.getStyle(), FontStyleValue.DEFAULTS.getItalic());
                    }

                    result = TypefaceFactory.INSTANCE.createTypeface((Typeface)typeface, weight, italic);
                }

                Intrinsics.checkNotNull(result, "if (Build.VERSION.SDK_IN\u2026ht, finalFontStyle)\n    }");
                return result;
            }
        }
    }
}
