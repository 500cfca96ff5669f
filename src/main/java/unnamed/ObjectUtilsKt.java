/*
 * Builds short debug labels for objects: the simple class name, the identity hash in hex and a
 * text form of a coroutine Continuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
public final class ObjectUtilsKt {

    public static final String getSimpleClassName(Object object) {
        return object.getClass().getSimpleName();
    }

    public static final String getIdentityHash(Object object) {
        // Lower-case hex without padding, e.g. an identity hash of 255 gives ff.
        return Integer.toHexString(System.identityHashCode(object));
    }

    public static final String describeObject(Continuation<?> continuation) {
        Object objectOrNull;
        // Other continuations are shown as toString@hash; if toString throws, the label falls back
        // to the class name with the same hash.
        if (!(continuation instanceof SelfDescribingContinuation)) {
            Object builtValue;
            try {
                int value = Result.value;
                builtValue = Result.success(continuation + "@" + getIdentityHash(continuation));
            } catch (Throwable t) {
                int value = Result.value;
                builtValue = Result.success(ResultKt.createFailure(t));
            }
            objectOrNull = Result.exceptionOrNull(builtValue) != null ? (continuation.getClass().getName() + '@' + getIdentityHash(continuation)) : builtValue;
        } else {
            objectOrNull = continuation.toString();
        }
        return (String) objectOrNull;
    }

}
