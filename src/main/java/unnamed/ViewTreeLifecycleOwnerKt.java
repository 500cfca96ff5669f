/*
 * Stores a lifecycle owner on a view as a tag, and finds one by walking up through the view's View
 * parents and returning the first tagged owner.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;

public final class ViewTreeLifecycleOwnerKt {
    public static final LifecycleOwner findViewTreeLifecycleOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // ParentViewLookup supplies each step upward and LifecycleOwnerTagLookup reads each view's
        // tag; when no view holds an owner the result is null.
        return ViewModelStoreOwnerFinder.firstOrNull(ViewModelStoreOwnerFinder.mapNotNull(ViewTreeSequence.generateSequence(view, ParentViewLookup.INSTANCE), LifecycleOwnerTagLookup.INSTANCE));
    }

    public static final void setViewTreeLifecycleOwner(View view, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Passing a null owner clears the tag, after which the lookup passes over this view.
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }
}
