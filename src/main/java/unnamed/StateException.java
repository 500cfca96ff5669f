/*
 * Unchecked exception that carries a non-null message and returns it from getMessage.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class StateException extends IllegalStateException {
    public final String message;

    public StateException(String message) {
        // A null message is rejected; the implicit super() leaves Throwable's own message unset,
        // which is why getMessage returns this field.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }
}
