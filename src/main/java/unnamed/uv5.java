/*
 * Stateless yv5 singleton whose b() returns the result of ag6.o().
 */
package unnamed;

import java.util.List;

public final class uv5 implements yv5 {
    public static final uv5 a = new uv5();

    @Override
    public final Object b() {
        List list = fw5.a;
        return ag6.o();
    }

    private uv5() {}
}
