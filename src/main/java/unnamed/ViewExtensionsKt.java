/*
 * Static helpers that change an Android View's visibility, each rejecting a null view through
 * Intrinsics.checkNotNullParameter before calling setVisibility.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import cn.veltetix.AloStatic;

public final class ViewExtensionsKt {
    /**
     * GONE drops the view from layout, while makeInvisible's INVISIBLE keeps its space.
     */
    public static final void hide(View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }

    public static final void makeInvisible(View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.INVISIBLE);
    }

    public static final void show(View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    /**
     * false maps to GONE, not INVISIBLE, so setVisible(v, false) acts like hide(v).
     */
    public static final void setVisible(View view, boolean visible) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
