/*
 * Returns a view's parent when that parent is itself a View, and null otherwise. The shared
 * INSTANCE is the step that ViewTreeLifecycleOwnerKt uses to move up the view tree.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.ViewParent;

public final class ParentViewLookup extends Lambda<View> implements Function1<View, View> {
    public static final ParentViewLookup INSTANCE = new ParentViewLookup();

    public ParentViewLookup() {
        super(1);
    }

    @Override
    public final View invoke(View currentView) {
        Intrinsics.checkNotNullParameter(currentView, "currentView");
        ViewParent viewParent = currentView.getParent();
        // At the top of the hierarchy the parent is null or not a View, and the null result says
        // there is no further view above.
        if (viewParent instanceof View) {
            return (View) viewParent;
        }
        return null;
    }
}
