/*
 * Creates a LifecycleScope for the owner's Lifecycle through LifecycleScopeFactory, after
 * rejecting a null owner.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
public final class LifecycleScopeKt {

    public static final LifecycleScope lifecycleScope(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        return LifecycleScopeFactory.create(owner.getLifecycle());
    }
}
