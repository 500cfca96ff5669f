/*
 * Turns a coroutine DisposableHandle into a cancellation handler: when it is invoked with a cause,
 * it disposes the handle.
 */
package unnamed;
import kotlinx.coroutines.DisposableHandle;
import kotlin.Unit;

public final class DisposeOnCancel extends CancelHandler2 {
    public final DisposableHandle handle;

    public DisposeOnCancel(DisposableHandle disposableHandle) {
        this.handle = disposableHandle;
    }

    @Override
    public Object invoke(Object p1) {
        // The cast accepts a null cause, and d never reads the Throwable, so every call disposes
        // the handle.
        d((Throwable) p1);
        return Unit.a;
    }

    @Override
    public void d(Throwable th) {
        this.handle.dispose();
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + this.handle + ']';
    }
}
