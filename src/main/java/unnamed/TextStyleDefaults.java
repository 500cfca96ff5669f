/*
 * Builds a fixed TypographySet of twelve text style specs once during class initialization and
 * exposes it through getDefaultTextStyles. Three helpers each build a new standalone spec. Every
 * spec uses the default font family and weight, fractionalSp(0.5) and the same trailing int
 * argument, and the specs differ only in two sp sizes. The helpers check their receiver only for
 * null and build their spec from constants.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import cn.veltetix.AloStatic;

public final class TextStyleDefaults {

    /**
     * Built once and shared; getDefaultTextStyles returns this same instance on every call.
     */
    public static final TypographySet DEFAULT_TEXT_STYLES;

    static {
        // Each spec passes two sp sizes, one as the second argument and one as the seventeenth,
        // here 20 and 30. In order the pairs are 20/30, 18/37, 13/19, 18/37, 16/24, 14/21, 14/21,
        // 13/19, 12/18, 13/19, 12/18 and 10/15. In most pairs the second value is 1.5 times the
        // first (13 gives 19, rounded down), but both 18 sp specs use 37.
        FontFamilySpec family = ConfigBase.Companion.getDefault();
        FontWeightSpec weight = FontWeightSpec.Companion.getDefault();
        TextStyleSpec style = new TextStyleSpec(0L, TextUnits.sp(20), weight, null, null, family, null, TextUnits.fractionalSp(0.5d), null, null, null, 0L, null, null, null, null, TextUnits.sp(30), null, null, null, null, null, 4128601, null);
        FontFamilySpec family2 = ConfigBase.Companion.getDefault();
        FontWeightSpec weight2 = FontWeightSpec.Companion.getDefault();
        // style1 and style3 are built from the same arguments. So are style2, style7 and style9,
        // as well as style5 and style6, and style8 and style10.
        TextStyleSpec style1 = new TextStyleSpec(0L, TextUnits.sp(18), weight2, null, null, family2, null, TextUnits.fractionalSp(0.5d), null, null, null, 0L, null, null, null, null, TextUnits.sp(37), null, null, null, null, null, 4128601, null);
        FontFamilySpec family3 = ConfigBase.Companion.getDefault();
        FontWeightSpec weight3 = FontWeightSpec.Companion.getDefault();
        TextStyleSpec style2 = new TextStyleSpec(0L, TextUnits.sp(13), weight3, null, null, family3, null, TextUnits.fractionalSp(0.5d), null, null, null, 0L, null, null, null, null, TextUnits.sp(19), null, null, null, null, null, 4128601, null);
        FontFamilySpec family4 = ConfigBase.Companion.getDefault();
        FontWeightSpec weight4 = FontWeightSpec.Companion.getDefault();
        TextStyleSpec style3 = new TextStyleSpec(0L, TextUnits.sp(18), weight4, null, null, family4, null, TextUnits.fractionalSp(0.5d), null, null, null, 0L, null, null, null, null, TextUnits.sp(37), null, null, null, null, null, 4128601, null);
        FontFamilySpec family5 = ConfigBase.Companion.getDefault();
        FontWeightSpec weight5 = FontWeightSpec.Companion.getDefault();
        TextStyleSpec style4 = new TextStyleSpec(0L, TextUnits.sp(16), weight5, null, null, family5, null, TextUnits.fractionalSp(0.5d), null, null, null, 0L, null, null, null, null, TextUnits.sp(24), null, null, null, null, null, 4128601, null);
        FontFamilySpec family6 = ConfigBase.Companion.getDefault();
        FontWeightSpec weight6 = FontWeightSpec.Companion.getDefault();
        TextStyleSpec style5 = new TextStyleSpec(0L, TextUnits.sp(14), weight6, null, null, family6, null, TextUnits.fractionalSp(0.5d), null, null, null, 0L, null, null, null, null, TextUnits.sp(21), null, null, null, null, null, 4128601, null);
        FontFamilySpec family7 = ConfigBase.Companion.getDefault();
        FontWeightSpec weight7 = FontWeightSpec.Companion.getDefault();
        TextStyleSpec style6 = new TextStyleSpec(0L, TextUnits.sp(14), weight7, null, null, family7, null, TextUnits.fractionalSp(0.5d), null, null, null, 0L, null, null, null, null, TextUnits.sp(21), null, null, null, null, null, 4128601, null);
        FontFamilySpec family8 = ConfigBase.Companion.getDefault();
        FontWeightSpec weight8 = FontWeightSpec.Companion.getDefault();
        TextStyleSpec style7 = new TextStyleSpec(0L, TextUnits.sp(13), weight8, null, null, family8, null, TextUnits.fractionalSp(0.5d), null, null, null, 0L, null, null, null, null, TextUnits.sp(19), null, null, null, null, null, 4128601, null);
        FontFamilySpec family9 = ConfigBase.Companion.getDefault();
        FontWeightSpec weight9 = FontWeightSpec.Companion.getDefault();
        TextStyleSpec style8 = new TextStyleSpec(0L, TextUnits.sp(12), weight9, null, null, family9, null, TextUnits.fractionalSp(0.5d), null, null, null, 0L, null, null, null, null, TextUnits.sp(18), null, null, null, null, null, 4128601, null);
        FontFamilySpec family10 = ConfigBase.Companion.getDefault();
        FontWeightSpec weight10 = FontWeightSpec.Companion.getDefault();
        TextStyleSpec style9 = new TextStyleSpec(0L, TextUnits.sp(13), weight10, null, null, family10, null, TextUnits.fractionalSp(0.5d), null, null, null, 0L, null, null, null, null, TextUnits.sp(19), null, null, null, null, null, 4128601, null);
        FontFamilySpec family11 = ConfigBase.Companion.getDefault();
        FontWeightSpec weight11 = FontWeightSpec.Companion.getDefault();
        TextStyleSpec style10 = new TextStyleSpec(0L, TextUnits.sp(12), weight11, null, null, family11, null, TextUnits.fractionalSp(0.5d), null, null, null, 0L, null, null, null, null, TextUnits.sp(18), null, null, null, null, null, 4128601, null);
        FontFamilySpec family12 = ConfigBase.Companion.getDefault();
        FontWeightSpec weight12 = FontWeightSpec.Companion.getDefault();
        TextStyleSpec style11 = new TextStyleSpec(0L, TextUnits.sp(10), weight12, null, null, family12, null, TextUnits.fractionalSp(0.5d), null, null, null, 0L, null, null, null, null, TextUnits.sp(15), null, null, null, null, null, 4128601, null);
        // The specs fill positions four through fifteen in declaration order, after three nulls,
        // so reordering the locals changes which slot each size lands in.
        DEFAULT_TEXT_STYLES = new TypographySet(null, null, null, style, style1, style2, style3, style4, style5, style6, style7, style8, style9, style10, style11, 7, null);
    }

    /**
     * Builds a new 14/21 spec on every call, from the same arguments as style5 and style6 of the
     * default set.
     */
    public static final TextStyleSpec bodyStyle(TypographySet typography) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(typography, "<this>");
        FontFamilySpec family = ConfigBase.Companion.getDefault();
        FontWeightSpec weight = FontWeightSpec.Companion.getDefault();
        TextStyleSpec style = new TextStyleSpec(0L, TextUnits.sp(14), weight, null, null, family, null, TextUnits.fractionalSp(0.5d), null, null, null, 0L, null, null, null, null, TextUnits.sp(21), null, null, null, null, null, 4128601, null);
        return style;
    }

    /**
     * Builds a new 12/18 spec from the same arguments as style8 and style10.
     */
    public static final TextStyleSpec captionStyle(TypographySet typography) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(typography, "<this>");
        FontFamilySpec family = ConfigBase.Companion.getDefault();
        FontWeightSpec weight = FontWeightSpec.Companion.getDefault();
        TextStyleSpec style = new TextStyleSpec(0L, TextUnits.sp(12), weight, null, null, family, null, TextUnits.fractionalSp(0.5d), null, null, null, 0L, null, null, null, null, TextUnits.sp(18), null, null, null, null, null, 4128601, null);
        return style;
    }

    public static final TypographySet getDefaultTextStyles() {
        AloStatic.AlO_PACK += 31;
        return DEFAULT_TEXT_STYLES;
    }

    /**
     * Builds a new 13/19 spec from the same arguments as style2, style7 and style9.
     */
    public static final TextStyleSpec labelStyle(TypographySet typography) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(typography, "<this>");
        FontFamilySpec family = ConfigBase.Companion.getDefault();
        FontWeightSpec weight = FontWeightSpec.Companion.getDefault();
        TextStyleSpec style = new TextStyleSpec(0L, TextUnits.sp(13), weight, null, null, family, null, TextUnits.fractionalSp(0.5d), null, null, null, 0L, null, null, null, null, TextUnits.sp(19), null, null, null, null, null, 4128601, null);
        return style;
    }
}
