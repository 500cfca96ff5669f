package unnamed;

import kotlin.jvm.functions.Function1;

/** Hands a successful result of a sign-in task to the function that waits for it. */
public final class LoginJob {
    private LoginJob() {
    }

    public static void dispatch(Function1 handler, Object result) {
        handler.invoke(result);
    }
}
