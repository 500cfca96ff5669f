/*
 * Singleton jt3 whose two methods return the long from m.A(yc0.a()).u() and the ct3 from uh2.b().
 * Each method brackets its work between m.e with a fixed key and m.L. When o80.O() is true, each
 * method also calls o80.Z with a label naming MaterialRippleTheme defaultColor or rippleAlpha,
 * then o80.Y.
 */
package unnamed;

public final class oh2 implements jt3 {
    public static final oh2 b = new oh2();

    @Override
    public long a(m80 m, int i) {
        m.e(-2059468846);
        if (o80.O()) {
            o80.Z(-2059468846, i, -1,
                    "androidx.compose.material3.MaterialRippleTheme.defaultColor (MaterialTheme.kt:117)");
        }
        long u = m.A(yc0.a()).u();
        if (o80.O()) {
            o80.Y();
        }
        // m.L has to pair with the m.e call at the top, so neither method returns between them.
        m.L();
        return u;
    }

    @Override
    public ct3 b(m80 m, int i) {
        m.e(1285764247);
        if (o80.O()) {
            o80.Z(1285764247, i, -1,
                    "androidx.compose.material3.MaterialRippleTheme.rippleAlpha (MaterialTheme.kt:120)");
        }
        ct3 ct = uh2.b();
        if (o80.O()) {
            o80.Y();
        }
        m.L();
        return ct;
    }

    private oh2() {}
}
