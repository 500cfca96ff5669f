/*
 * Keeps an optional Scheduler in a yp2 state object and passes schedule calls to it. When no
 * handler is set, or the handler returns null, schedule returns pr0.a instead, so a null from the
 * handler never reaches the caller.
 */
package unnamed;

public final class CancellableHolder {
    public final yp2 handlerState = DeltaStateFactory.h(null, null, 2, null);

    public interface Cancellable {
        void cancel();
    }

    public interface Scheduler {
        Cancellable schedule(int timeoutMs, long param);
    }

    public final Scheduler getHandler() {
        return (Scheduler) this.handlerState.getValue();
    }

    public final Cancellable schedule(int timeoutMs, long param) {
        Scheduler handler = getHandler();
        Cancellable result = null;
        if (handler != null) {
            result = handler.schedule(timeoutMs, param);
        }
        return result != null ? result : pr0.a;
    }

    public final void setHandler(Scheduler handler) {
        this.handlerState.setValue(handler);
    }
}
