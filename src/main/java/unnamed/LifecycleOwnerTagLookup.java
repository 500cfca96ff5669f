/*
 * Reads the lifecycle owner that a view keeps under the view_tree_lifecycle_owner tag; the shared
 * INSTANCE is the per-view mapping step when ViewTreeLifecycleOwnerKt walks up a view tree.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import android.view.View;

public final class LifecycleOwnerTagLookup extends Lambda<LifecycleOwner> implements Function1<View, LifecycleOwner> {
    public static final LifecycleOwnerTagLookup INSTANCE = new LifecycleOwnerTagLookup();

    public LifecycleOwnerTagLookup() {
        super(1);
    }

    @Override
    public final LifecycleOwner invoke(View viewParent) {
        Intrinsics.checkNotNullParameter(viewParent, "viewParent");
        // The tag may be missing or hold some other type; anything that is not a LifecycleOwner
        // gives null, and the mapNotNull step in ViewTreeLifecycleOwnerKt then passes over that
        // view.
        Object taggedOwner = viewParent.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner);
        if (taggedOwner instanceof LifecycleOwner) {
            return (LifecycleOwner) taggedOwner;
        }
        return null;
    }
}
