/*
 * Implements ContextAware with a constructor that only rejects a null context; the context is not
 * stored.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class AppContextHolder implements ContextAware {
    public AppContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
