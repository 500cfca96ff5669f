/*
 * An a40 color space that maps three components forward through matrix d, a signed cube root and
 * matrix e, and back through gn3.k bounds, matrix g, cubing and matrix f. b and n run the forward
 * path; n hands its three results and alpha to t30.a instead of returning an array. l runs the
 * backward path in place, and j and m split that same arithmetic for one color: j packs its first
 * two outputs and m returns the third. The four matrices are fixed when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class ux2 extends a40 {
    public static final float[] d;
    public static final float[] e;
    public static final float[] f;
    public static final float[] g;

    static {
        new ux2.a(null);
        float[] lmsMatrix = {0.818933F, 0.032984544F, 0.0482003F, 0.36186674F, 0.9293119F, 0.26436627F, -0.12885971F,
                0.03614564F, 0.6338517F};
        float[] adaptation = t6.b.a().b();
        jn1 illuminants = jn1.a;
        // d is not the fixed matrix as given: it combines lmsMatrix with a matrix that b40.e
        // builds from the t6 adaptation data and two jn1 values.
        d = b40.k(lmsMatrix, b40.e(adaptation, illuminants.b().c(), illuminants.e().c()));
        e = new float[]{0.21045426F, 1.9779985F, 0.025904037F, 0.7936178F, -2.4285922F, 0.78277177F, -0.004072047F,
                0.4505937F, -0.80867577F};
        // f and g come from d and e through b40.j, so they must be computed after both are
        // assigned.
        f = b40.j(d);
        g = b40.j(e);
    }

    public ux2(String name, int i) {
        // name is null-checked only after the superclass constructor has already received it.
        super(name, v30.a.a(), i, null);
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public float[] b(float[] v) {
        // Overwrites and returns the caller's array, which needs at least three elements.
        Intrinsics.checkNotNullParameter(v, "v");
        b40.m(d, v);
        // Math.pow gives NaN for a negative base with a fractional exponent, so the root is taken
        // of the magnitude and the sign restored: v[0] = -8 becomes -1 times about 2, or about -2.
        float signum = Math.signum(v[0]);
        double magnitude = Math.abs(v[0]);
        double exponent = 0.33333334F;
        v[0] = signum * (float) Math.pow(magnitude, exponent);
        v[1] = Math.signum(v[1]) * (float) Math.pow(Math.abs(v[1]), exponent);
        v[2] = Math.signum(v[2]) * (float) Math.pow(Math.abs(v[2]), exponent);
        b40.m(e, v);
        return v;
    }

    /**
     * 1 for component 0 and 0.5 for the others, the same upper bounds that j, l and m pass to
     * gn3.k.
     */
    @Override
    public float e(int i) {
        return i == 0 ? 1.0F : 0.5F;
    }

    /**
     * 0 for component 0 and -0.5 for the others, the matching lower bounds.
     */
    @Override
    public float f(int i) {
        return i == 0 ? 0.0F : -0.5F;
    }

    @Override
    public long j(float v0, float v1, float v2) {
        // Each input goes through gn3.k with the bounds that e and f report before the matrix
        // step.
        float lightness = gn3.k(v0, 0.0F, 1.0F);
        float chromaA = gn3.k(v1, -0.5F, 0.5F);
        float chromaB = gn3.k(v2, -0.5F, 0.5F);
        float[] firstMatrix = ux2.g;
        float lCone = b40.n(firstMatrix, lightness, chromaA, chromaB);
        float mCone = b40.o(firstMatrix, lightness, chromaA, chromaB);
        float sCone = b40.p(firstMatrix, lightness, chromaA, chromaB);
        // Cubing by multiplication keeps the sign and reverses the signed cube root: -0.5 gives
        // -0.125.
        float lLinear = lCone * lCone * lCone;
        float mLinear = mCone * mCone * mCone;
        float sLinear = sCone * sCone * sCone;
        float[] secondMatrix = ux2.f;
        float x = b40.n(secondMatrix, lLinear, mLinear, sLinear);
        float y = b40.o(secondMatrix, lLinear, mLinear, sLinear);
        // Packs x into the high and y into the low 32 bits.
        return (long) Float.floatToIntBits(x) << 32 | Float.floatToIntBits(y) & 0xffffffffL;
    }

    @Override
    public float[] l(float[] v) {
        Intrinsics.checkNotNullParameter(v, "v");
        v[0] = gn3.k(v[0], 0.0F, 1.0F);
        v[1] = gn3.k(v[1], -0.5F, 0.5F);
        v[2] = gn3.k(v[2], -0.5F, 0.5F);
        b40.m(g, v);
        float c0 = v[0];
        v[0] = c0 * c0 * c0;
        float c1 = v[1];
        v[1] = c1 * c1 * c1;
        float c2 = v[2];
        v[2] = c2 * c2 * c2;
        b40.m(ux2.f, v);
        return v;
    }

    @Override
    public float m(float v0, float v1, float v2) {
        float lightness = gn3.k(v0, 0.0F, 1.0F);
        float chromaA = gn3.k(v1, -0.5F, 0.5F);
        float chromaB = gn3.k(v2, -0.5F, 0.5F);
        float[] firstMatrix = ux2.g;
        float lCone = b40.n(firstMatrix, lightness, chromaA, chromaB);
        float mCone = b40.o(firstMatrix, lightness, chromaA, chromaB);
        float sCone = b40.p(firstMatrix, lightness, chromaA, chromaB);
        return b40.p(ux2.f, lCone * lCone * lCone, mCone * mCone * mCone, sCone * sCone * sCone);
    }

    @Override
    public long n(float v0, float v1, float v2, float alpha, a40 colorSpace) {
        Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
        float[] firstMatrix = d;
        float lCone = b40.n(firstMatrix, v0, v1, v2);
        float mCone = b40.o(firstMatrix, v0, v1, v2);
        float sCone = b40.p(firstMatrix, v0, v1, v2);
        float signum = Math.signum(lCone);
        double magnitude = Math.abs(lCone);
        double exponent = 0.33333334F;
        float lRoot = signum * (float) Math.pow(magnitude, exponent);
        float mRoot = Math.signum(mCone) * (float) Math.pow(Math.abs(mCone), exponent);
        float sRoot = Math.signum(sCone) * (float) Math.pow(Math.abs(sCone), exponent);
        float[] secondMatrix = ux2.e;
        return t30.a(b40.n(secondMatrix, lRoot, mRoot, sRoot), b40.o(secondMatrix, lRoot, mRoot, sRoot),
                b40.p(secondMatrix, lRoot, mRoot, sRoot), alpha, colorSpace);
    }

    public static final class a {
        public a(DefaultConstructorMarker marker) {
            this();
        }

        private a() {}
    }
}
