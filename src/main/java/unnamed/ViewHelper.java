/*
 * Singleton whose applyInsets rejects a null view with Kotlin's null-parameter exception and then
 * passes the view to ViewUtils.update.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewHelper {
    public static final ViewHelper instance = new ViewHelper();

    public final void applyInsets(View view, InsetsInfo insets) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewUtils.update(view);
    }

    private ViewHelper() {
    }
}
