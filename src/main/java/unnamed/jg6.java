/*
 * Builds one shared instance b whose field a wraps an lg6 through f66.b and then f66.a; the static
 * c and d both call through b.b().
 */
package unnamed;

public final class jg6 implements v56 {
    public static final jg6 b = new jg6();
    public final v56 a;

    public jg6() {
        v56 source = f66.b(new lg6());
        a = f66.a(source);
    }

    public static boolean c() {
        jg6.b.b().b();
        return true;
    }

    public static boolean d() {
        return b.b().c();
    }

    @Override
    public final kg6 b() {
        return (kg6) a.b();
    }
}
