/*
 * Keeps, in final fields, a list of pointer infos together with the MotionEvent they came from.
 * Both are checked for null at construction and returned as stored.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PointerEventData {
    public final List<PointerInfo> pointers;
    public final MotionEvent motionEvent;

    public PointerEventData(long time, List<PointerInfo> pointers, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(pointers, "pointers");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        this.pointers = pointers;
        this.motionEvent = motionEvent;
    }

    public final MotionEvent getMotionEvent() {
        return motionEvent;
    }

    public final List<PointerInfo> getPointers() {
        return pointers;
    }
}
