/*
 * Inserts a reorder or in-order barrier into a Canvas. On SDK 29 and later the call is handed to
 * ModernCanvasBarrier. Below that, the hidden Canvas barrier methods are looked up by reflection
 * on the first call, cached in the static Method fields and invoked on each call. Lookup and
 * invocation errors are swallowed, so a missing method just means no barrier is drawn.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CanvasBarrierHelper {
    public static final CanvasBarrierHelper INSTANCE = new CanvasBarrierHelper();
    /**
     * Cached handles filled by the first pre-29 call. Either one stays null when its lookup fails,
     * and a null handle makes insertBarrier skip that barrier.
     */
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so a failed lookup is not
     * retried on later calls.
     */
    public static boolean reflectionReady;

    private CanvasBarrierHelper() {
        super();
    }

    @SuppressLint("SoonBlockedPrivateApi")
    public final void insertBarrier(Canvas canvas, boolean isReorder) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            ModernCanvasBarrier.INSTANCE.insertBarrier(canvas, isReorder);
        } else {
            if (!reflectionReady) {
                try {
                    // SDK 28 calls Class.getDeclaredMethod reflectively instead of directly.
                    // Errors from that inner lookup arrive wrapped in InvocationTargetException,
                    // which the catch below also handles.
                    if (sdk == 28) {
                        // Look up the hidden Canvas methods through Class.getDeclaredMethod
                        Method getDeclaredMethod = Class.class
                                .getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                        insertReorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                        insertInorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                    } else {
                        insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                        insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
                    }
                    // Both handles are made accessible before first use so the invoke calls below
                    // are not refused with IllegalAccessException.
                    AccessibleObject reorder = insertReorderBarrierMethod;
                    if (reorder != null) {
                        reorder.setAccessible(true);
                    }
                    AccessibleObject inorder = insertInorderBarrierMethod;
                    if (inorder != null) {
                        inorder.setAccessible(true);
                    }
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    // barrier methods unavailable; calls below are skipped
                }
                reflectionReady = true;
            }
            try {
                // isReorder picks exactly one barrier: true invokes the reorder method, false the
                // in-order one.
                if (isReorder) {
                    Method reorder = insertReorderBarrierMethod;
                    if (reorder != null) {
                        Intrinsics.checkNotNull(reorder);
                        reorder.invoke(canvas);
                    }
                }
                if (!isReorder) {
                    Method inorder = insertInorderBarrierMethod;
                    if (inorder != null) {
                        Intrinsics.checkNotNull(inorder);
                        inorder.invoke(canvas);
                    }
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
                // ignored: the barrier is optional
            }
        }
    }
}
