/*
 * Predicate singleton that returns the opposite of D() on its t03 argument, so it gives true when
 * D() is false. A null argument fails the not-null check, and a non-t03 throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class UnattachedFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final UnattachedFilter INSTANCE = new UnattachedFilter();

    public UnattachedFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        boolean result;
        Intrinsics.checkNotNullParameter(it, "it");
        if (((t03) it).D()) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }
}
