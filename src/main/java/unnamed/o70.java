/*
 * Holds one shared instance and a value b, built by n70.c from o70$a.a with the same key
 * 210148896; a() returns b cast to Function2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
// ComposableSingletons$AndroidDialog_androidKt
public final class o70 {
    public static final o70 a_10 = new o70();
    public static final l70 b = n70.c(210148896, false, o70$a.a);

    public final Function2<m80, Integer, Unit> a() {
        return (Function2<m80, Integer, Unit>) (Function2) b;
    }
}
