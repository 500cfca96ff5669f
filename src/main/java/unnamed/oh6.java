/*
 * Singleton v56 that wraps a new qh6 through f66.b and then f66.a. Its b() casts the wrapped
 * result to ph6, and the static c, d and e delegate to that.
 */
package unnamed;

public final class oh6 implements v56 {
    public static final oh6 b = new oh6();
    public final v56 a;

    public oh6() {
        v56 v = f66.b(new qh6());
        a = f66.a(v);
    }

    /**
     * Always returns true after calling b().b().
     */
    public static boolean c() {
        oh6.b.b().b();
        return true;
    }

    public static boolean d() {
        return b.b().c();
    }

    public static boolean e() {
        return b.b().d();
    }

    @Override
    public final ph6 b() {
        return (ph6) a.b();
    }
}
