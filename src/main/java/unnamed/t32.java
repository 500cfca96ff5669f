/*
 * Builds one jb4 value once, at class initialization; a() returns that same instance on each call.
 */
package unnamed;

public final class t32 {
    public static final jb4<lr1> a = ae.g(0.0F, 400.0F, lr1.b(u65.c(lr1.b)), 1, null);

    public static final jb4 a() {
        return a;
    }
}
