/*
 * Immutable holder of four values a, b, c and d, set once in the constructor.
 */
package unnamed;

public final class o64<T> {
    public final l51<T> a;
    public final int b;
    public final nt c;
    public final oe0 d;

    public o64(l51<? extends T> a, int b, nt c, oe0 d) {
        this.a = (l51<T>) a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
