/*
 * Declares an interface extending UnitConverter whose abstract operations take long values
 * together with alpha, style, filter and int mode arguments. It also exposes the single instance
 * of its nested class a through the constant f0.
 */
package unnamed;

public interface nq0 extends UnitConverter {
    /**
     * Interface fields are implicitly public static final, so f0 is always the same object as a.a.
     */
    a f0 = a.a;

    long B0();

    void D0(ht brush, long topLeft, long size, long radius, float alpha, oq0 style, r30 filter, int mode);

    void J0(ht brush, long topLeft, long size, float alpha, oq0 style, r30 filter, int mode);

    void M(long color, float radius, long center, float alpha, oq0 style, r30 filter, int mode);

    void N(kn1 image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, oq0 style, r30 filter, int mode, int quality);

    void P(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, oq0 style, r30 filter, int mode);

    void R(m43 path, long color, float alpha, oq0 style, r30 filter, int mode);

    void T(ht brush, long start, long end, float width, int cap, o43 effect, float alpha, r30 filter, int mode);

    long b();

    b02 getLayoutDirection();

    fq0 l0();

    void s0(long color, long topLeft, long size, long radius, oq0 style, float alpha, r30 filter, int mode);

    void v0(kn1 image, long topLeft, float alpha, oq0 style, r30 filter, int mode);

    void w0(m43 path, ht brush, float alpha, oq0 style, r30 filter, int mode);

    void x0(long color, long topLeft, long size, float alpha, oq0 style, r30 filter, int mode);

    final class a {
        public static final a a = new a();
        /**
         * b and c are read once, when a is initialized, from ir.b.B() and e21.a.a(). The accessors
         * only return the stored ints.
         */
        public static final int b = ir.b.B();
        public static final int c = e21.a.a();

        public final int a() {
            return b;
        }

        public final int b() {
            return c;
        }

        /**
         * The private constructor keeps a.a the only instance.
         */
        private a() {
        }
    }
}
