/*
 * Job that attaches to the parent given at construction and records once whether any ancestor
 * reachable through f00 handles reports c0() true. c0() returns that stored flag, and accepts()
 * forwards each cause, wrapped in a FailureWrapper, to w0.
 */
package unnamed;

public class HandlerJob extends fv1 implements ErrorFilter {
    public final boolean cancelled;

    public HandlerJob(ErrorParent initParent) {
        super(true);
        q0(initParent);
        // Evaluated only once, after q0, so later changes in the ancestors never change what c0()
        // returns.
        cancelled = hasCancelledParent();
    }

    /**
     * Each step casts i0() to f00 and takes s(). A handle that is not an f00, or a null parent,
     * ends the walk with false. The first ancestor whose c0() is true ends it with true.
     */
    private final boolean hasCancelledParent() {
        ChildErrorHandler parentHandle = i0();
        f00 childHandle = parentHandle instanceof f00 ? (f00) parentHandle : null;
        if (childHandle == null)
            return false;
        fv1 parent = childHandle.s();
        if (parent == null)
            return false;
        while (true) {
            if (parent.c0())
                return true;
            ChildErrorHandler parentHandle2 = parent.i0();
            childHandle = parentHandle2 instanceof f00 ? (f00) parentHandle2 : null;
            if (childHandle == null)
                return false;
            parent = childHandle.s();
            if (parent == null)
                return false;
        }
    }

    @Override
    public boolean accepts(Throwable cause) {
        return w0(new FailureWrapper(cause, false, 2, null));
    }

    @Override
    public boolean d0() {
        return true;
    }

    @Override
    public boolean c0() {
        return cancelled;
    }
}
