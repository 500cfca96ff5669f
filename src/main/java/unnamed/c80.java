/*
 * Holds one shared lambda built through n70.c with key -1741544742 and c80$a.INSTANCE; a() returns
 * it cast to a typed two-argument function.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class c80 {
    public static final c80 INSTANCE = new c80();

    public static final l70 b = n70.c(-1741544742, false, c80$a.INSTANCE);

    public final Function2<m80, Integer, Unit> a() {
         return (Function2<m80, Integer, Unit>) (Function2) b;
    }
}
