/*
 * Describes a request and result exchange: subclasses build the outgoing Intent from an input and
 * turn a result code and Intent into output. getSynchronousResult returns null unless overridden;
 * Result wraps one value.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

public abstract class ResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public Result<O> getSynchronousResult(Context context, I input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract O parseResult(int resultCode, Intent intent);

    public static final class Result<T> {
        public final T value;

        public Result(T value) {
            this.value = value;
        }

        public final T getValue() {
            return this.value;
        }
    }
}
