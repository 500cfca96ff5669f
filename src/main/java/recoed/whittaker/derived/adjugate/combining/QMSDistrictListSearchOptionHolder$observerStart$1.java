/*
 * A lifecycle observer that adds no behaviour of its own except in onStart, which adds 31 to the
 * shared static counter AloStatic.AlO_PACK and rejects a null owner before delegating to the
 * interface default.
 */
package recoed.whittaker.derived.adjugate.combining;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.veltetix.AloStatic;

/**
 * Every lifecycle callback forwards to the matching DefaultLifecycleObserver default, passing the
 * owner it received.
 */
public final class QMSDistrictListSearchOptionHolder$observerStart$1 implements DefaultLifecycleObserver {
    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // The counter is bumped before the null check, so a call with a null owner still adds 31
        // before failing.
        AloStatic.AlO_PACK += 31;
        // Throws, naming the parameter "owner", when it is null, so the default onStart is never
        // reached in that case.
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
    }
}
