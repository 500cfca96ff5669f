/*
 * Looks up a string by resource id through Profile24XYPHProfileServiceRouter for a composable
 * caller, optionally formatting it with arguments. Each lookup sits between composer.e with a
 * fixed group key and composer.L. When o80.O() returns true, o80.Z and o80.Y also bracket it.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class StringResourcesKt {
    public static final String stringValue(int id, m80 composer, int changed) {
        AloStatic.AlO_PACK += 31;
        composer.e(-1056102587);
        if (o80.O()) {
            o80.Z(-1056102587, changed, -1, "recoed.revocation.orchestrator.stringValue (BFCVipSwift18PurchaseBottomView.kt:8)");
        }
        String text = Profile24XYPHProfileServiceRouter.getStringById(id);
        Intrinsics.checkNotNullExpressionValue(text, "getStringById(id)");
        if (o80.O()) {
            o80.Y();
        }
        composer.L();
        return text;
    }

    public static final String formattedStringValue(int id, Object[] formatArgs, m80 composer, int changed) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        composer.e(1616868562);
        if (o80.O()) {
            o80.Z(1616868562, changed, -1, "recoed.revocation.orchestrator.stringValue (BFCVipSwift18PurchaseBottomView.kt:12)");
        }
        // formatArgs is copied before being passed as varargs to StringUtils.format, so the
        // caller's own array is not handed on.
        String text = StringUtils.format(Profile24XYPHProfileServiceRouter.getStringById(id), Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(text, "format(Profile24XYPHProf…ringById(id),*formatArgs)");
        if (o80.O()) {
            o80.Y();
        }
        composer.L();
        return text;
    }
}
