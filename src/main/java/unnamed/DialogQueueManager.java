/*
 * Keeps dialogs, popup windows and dialog fragments in a FIFO queue so that only the head entry is
 * shown at a time. addEntry attaches a dismiss listener to the target and queues the entry, or
 * places a priority entry right behind the head. It shows the entry at once if it is the only one.
 * When the shown target is dismissed, its listener runs the entry's dismiss callback, and then
 * dismissCurrent drops the head and shows the next entry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.PopupWindow;

import cn.veltetix.AloStatic;

import java.util.concurrent.ConcurrentLinkedQueue;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class DialogQueueManager {
    /**
     * Built by DialogQueueFactory on the first getQueue call and then reused by this manager.
     */
    public final Lazy queue$delegate = LazyKt.lazy(DialogQueueFactory.INSTANCE);

    static {
        new Companion(null);
    }

    public static void notifyFragmentDismissed(Object target, DialogQueueInfo dialogQueueInfo, DialogQueueManager manager) {
        onFragmentDismissed(target, dialogQueueInfo, manager);
    }

    private static final void onFragmentDismissed(Object target, DialogQueueInfo dialogQueueInfo, DialogQueueManager manager) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(target, "$this_apply");
        Intrinsics.checkNotNullParameter(dialogQueueInfo, "$this_apply$1");
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // The queue still advances if the callback throws, because runDismissCallback returns the
        // exception instead of propagating it.
        manager.handleDismissResult(runDismissCallback(dialogQueueInfo));
    }

    private static final void onDialogDismissed(Object target, DialogQueueInfo dialogQueueInfo, DialogQueueManager manager, DialogInterface dialogInterface) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(target, "$this_apply");
        Intrinsics.checkNotNullParameter(dialogQueueInfo, "$this_apply$1");
        Intrinsics.checkNotNullParameter(manager, "this$0");
        manager.handleDismissResult(runDismissCallback(dialogQueueInfo));
    }

    private static final void onPopupDismissed(Object target, DialogQueueInfo dialogQueueInfo, DialogQueueManager manager) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(target, "$this_apply");
        Intrinsics.checkNotNullParameter(dialogQueueInfo, "$this_apply$1");
        Intrinsics.checkNotNullParameter(manager, "this$0");
        manager.handleDismissResult(runDismissCallback(dialogQueueInfo));
    }

    // Runs the entry's dismiss callback, wrapping the outcome or the thrown error as a result.
    private static Object runDismissCallback(DialogQueueInfo dialogQueueInfo) {
        Object result;
        try {
            Function0<Unit> dismissCallback = dialogQueueInfo.getDismissCallback();
            Unit unit;
            if (dismissCallback != null) {
                dismissCallback.invoke();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // The result is Unit when a callback ran and null when the entry has none; a throw
            // leaves the Throwable here instead.
            result = unit;
        } catch (Throwable th) {
            result = th;
        }
        return result;
    }

    // Moves on to the next entry whether the callback succeeded or failed.
    private void handleDismissResult(Object result) {
        // The two checks are exclusive, so dismissCurrent runs exactly once per dismissal.
        if (!(result instanceof Throwable)) {
            dismissCurrent();
        }
        if (result instanceof Throwable) {
            dismissCurrent();
        }
    }

    private final ConcurrentLinkedQueue<DialogQueueInfo> getQueue() {
        AloStatic.AlO_PACK += 31;
        return (ConcurrentLinkedQueue) this.queue$delegate.getValue();
    }

    private final boolean isSingle() {
        AloStatic.AlO_PACK += 31;
        // This is true right after adding to an empty queue, which is how addEntry knows to show
        // the new entry now; otherwise it waits for earlier dismissals.
        return getQueue().size() == 1;
    }

    private final void dismissCurrent() {
        AloStatic.AlO_PACK += 31;
        // The head must be removed first; in the reverse order, showHead would invoke the show
        // callback of the entry just dismissed.
        removeHead();
        showHead();
    }

    private final void showHead() {
        AloStatic.AlO_PACK += 31;
        // When isRestricted returns true, nothing is shown and the head stays queued until a later
        // dismissal runs showHead again.
        if (!getQueue().isEmpty() && !Profile24XYPHProfileServiceRouter.isRestricted()) {
            // element only peeks, so the shown entry stays at the head for removeHead to drop when
            // it is dismissed.
            DialogQueueInfo it = getQueue().element();
            if (it != null) {
                it.getShowCallback().invoke();
            }
        }
    }

    private final void removeHead() {
        AloStatic.AlO_PACK += 31;
        getQueue().poll();
    }

    public final void enqueue(DialogQueueInfo dialogQueueInfo) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialogQueueInfo, "dialogQueueInfo");
        // Mask bit 2 marks isPriorityDialog as omitted, so enqueue always adds at the tail.
        addEntry$default(this, dialogQueueInfo, false, 2, (Object) null);
    }

    public static void addEntry$default(DialogQueueManager dialogQueueManager, DialogQueueInfo dialogQueueInfo, boolean z, int i, Object obj) {
        AloStatic.AlO_PACK += 31;
        // Bit 2 set means the caller omitted isPriorityDialog, which then falls back to false.
        if ((i & 2) != 0) {
            z = false;
        }
        dialogQueueManager.addEntry(dialogQueueInfo, z);
    }

    public final void addEntry(DialogQueueInfo dialogQueueInfo, boolean isPriorityDialog) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialogQueueInfo, "dialogQueueInfo");
        Object target = dialogQueueInfo.getTarget();
        // The listener is set before queueing so that dismissing the shown target advances the
        // queue; a target of any other type gets no listener, so its dismissal alone does not
        // advance the queue.
        if (target instanceof Dialog) {
            ((Dialog) target).setOnDismissListener(dialogInterface -> onDialogDismissed(target, dialogQueueInfo, this, dialogInterface));
        } else if (target instanceof PopupWindow) {
            ((PopupWindow) target).setOnDismissListener(() -> onPopupDismissed(target, dialogQueueInfo, this));
        } else if (target instanceof ObfuscatedDialogFragment) {
            ((ObfuscatedDialogFragment) target).setDismissListener(() -> onFragmentDismissed(target, dialogQueueInfo, this));
        }
        // Priority has no effect on an empty queue, where the entry simply becomes the head.
        if (!isPriorityDialog || getQueue().isEmpty()) {
            getQueue().add(dialogQueueInfo);
        } else {
            // A priority entry goes right behind the entry currently at the head.
            ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue(getQueue());
            // The rebuild works on a copy. For example, queue [A, B, C] with priority entry P
            // gives the copy [B, C] once A is removed, and the live queue becomes [A, P, B, C], so
            // the shown head A stays first.
            DialogQueueInfo it = (DialogQueueInfo) queue.element();
            if (it != null) {
                Intrinsics.checkNotNullExpressionValue(it, "firstDialogInfo");
                queue.remove(it);
                getQueue().clear();
                getQueue().add(it);
                getQueue().add(dialogQueueInfo);
                getQueue().addAll(queue);
            } else {
                getQueue().add(dialogQueueInfo);
            }
        }
        if (isSingle()) {
            showHead();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
