/*
 * Supplies default lifecycle callbacks for the six stages from create to destroy; each one only
 * checks that owner is not null and does nothing else.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
/**
 * Optional hooks to observe this component’s lifecycle.
 */
public final class LifecycleStubsKt {
    public static void onCreate(LifecycleCallbacks2 observer, s52 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
    public static void onStart(LifecycleCallbacks2 observer, s52 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
    public static void onResume(LifecycleCallbacks2 observer, s52 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
    public static void onPause(LifecycleCallbacks2 observer, s52 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
    public static void onStop(LifecycleCallbacks2 observer, s52 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
    public static void onDestroy(LifecycleCallbacks2 observer, s52 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
}
