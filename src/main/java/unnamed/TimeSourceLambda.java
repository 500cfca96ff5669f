/*
 * A zero-argument Kotlin lambda whose invoke boxes ColorSpaces2's companion default into a
 * ColorSpaces2. DefaultValues passes its shared instance to createLocal.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class TimeSourceLambda extends Lambda implements Function0 {
    public static final TimeSourceLambda instance = new TimeSourceLambda();

    public TimeSourceLambda() {
        super(0);
    }

    public final long currentTicks() {
        return ColorSpaces2.Companion.getDefault();
    }

    @Override
    public Object invoke() {
        return ColorSpaces2.box(currentTicks());
    }
}
