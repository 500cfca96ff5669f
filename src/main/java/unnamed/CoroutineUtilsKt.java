/*
 * Turns a failure while creating a dispatcher into a thrown error. invokeSafely calls a
 * ComponentCreator, and if that throws, handleFailure rethrows the cause unchecked. With no cause,
 * handleFailure raises the missing-Main-dispatcher error.
 */
package unnamed;

import java.util.List;

public final class CoroutineUtilsKt {
    /**
     * Bit 0 of mask drops cause and bit 1 drops hint before delegating. For example, mask 3 passes
     * (null, null), which ends in the missing-Main-dispatcher IllegalStateException. marker is
     * ignored.
     */
    public static JobCancellation handleFailureDefault(Throwable cause, String hint, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cause = null;
        }
        if ((mask & 2) != 0) {
            hint = null;
        }
        return handleFailure(cause, hint);
    }

    /**
     * Never returns normally; the declared return type only lets callers assign the call.
     */
    private static final JobCancellation handleFailure(Throwable cause, String hint) {
        try {
            if (cause != null) {
                throw cause;
            }
            throwMissingMainDispatcher();
            // Not reached, because the call above always throws.
            throw new NothingValueException();
        } catch (Throwable thrown) {
            // Every throwable, including the IllegalStateException above, leaves through
            // sneakyThrow, so checked exceptions escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isFailed(DispatcherContext context) {
        return context.getImmediate() instanceof JobCancellation;
    }

    public static final Void throwMissingMainDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    public static final DispatcherContext invokeSafely(ComponentCreator factory, List<? extends ComponentCreator> list) {
        DispatcherContext dispatcher;
        try {
            dispatcher = factory.create(list);
        } catch (Throwable cause) {
            // handleFailure never returns, so a failing factory always ends in an exception rather
            // than a value.
            dispatcher = handleFailure(cause, factory.getName());
        }
        return dispatcher;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
