/*
 * Inverts a 4x4 float matrix stored as 16 consecutive floats. On success the inverse is written
 * into other and true is returned; when the determinant is exactly zero, other is left untouched
 * and false is returned. Twelve 2x2 sub-determinants, six from elements 0-7 and six from elements
 * 8-15, give both the determinant and every cofactor in one pass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class Matrix4Kt {

    public static final boolean invertTo(float[] $this$invertTo, final float[] other) {
        Intrinsics.checkNotNullParameter($this$invertTo, "$this$invertTo");
        Intrinsics.checkNotNullParameter(other, "other");
        // Every input element is read into a local before any write, so passing the same array as
        // other still gives a correct in-place inversion.
        float v0 = $this$invertTo[0];
        float v1 = $this$invertTo[1];
        float v2 = $this$invertTo[2];
        float v3 = $this$invertTo[3];
        float v4 = $this$invertTo[4];
        float v5 = $this$invertTo[5];
        float v6 = $this$invertTo[6];
        float v7 = $this$invertTo[7];
        float v8 = $this$invertTo[8];
        float v9 = $this$invertTo[9];
        float v10 = $this$invertTo[10];
        float v11 = $this$invertTo[11];
        float v12 = $this$invertTo[12];
        float v13 = $this$invertTo[13];
        float v14 = $this$invertTo[14];
        float v15 = $this$invertTo[15];
        // t00 through t2 are the six 2x2 determinants from elements 0-7, and t00x through t2x are
        // the matching six from elements 8-15; each is reused in several output terms.
        float t00 = (v0 * v5) - (v1 * v4);
        float t0 = (v0 * v6) - (v2 * v4);
        float t01 = (v0 * v7) - (v3 * v4);
        float t1 = (v1 * v6) - (v2 * v5);
        float t11 = (v1 * v7) - (v3 * v5);
        float t2 = (v2 * v7) - (v3 * v6);
        float t00x = (v8 * v13) - (v9 * v12);
        float t0x = (v8 * v14) - (v10 * v12);
        float t01x = (v8 * v15) - (v11 * v12);
        float t1x = (v9 * v14) - (v10 * v13);
        float t11x = (v9 * v15) - (v11 * v13);
        float t2x = (v10 * v15) - (v11 * v14);
        float det = t2 * t00x + (t1 * t01x + (t01 * t1x + (t00 * t2x - t0 * t11x)) - t11 * t0x);
        // Only an exact zero is rejected. Example: for the identity matrix, only t00 and t2x are
        // 1, so det is 1 and other becomes the identity.
        if (det == 0.0f) {
            return false;
        }
        // A single division; each cofactor below is then scaled by multiplying with invDet.
        float invDet = 1.0f / det;
        other[0] = (v7 * t1x + (v5 * t2x - v6 * t11x)) * invDet;
        other[1] = (v2 * t11x + -v1 * t2x - v3 * t1x) * invDet;
        other[2] = (v15 * t1 + (v13 * t2 - v14 * t11)) * invDet;
        other[3] = (v10 * t11 + -v9 * t2 - v11 * t1) * invDet;
        float negV4 = -v4;
        other[4] = (v6 * t01x + negV4 * t2x - v7 * t0x) * invDet;
        other[5] = (v3 * t0x + (t2x * v0 - v2 * t01x)) * invDet;
        float negV12 = -v12;
        other[6] = (v14 * t01 + negV12 * t2 - v15 * t0) * invDet;
        other[7] = (v11 * t0 + (t2 * v8 - v10 * t01)) * invDet;
        other[8] = (v7 * t00x + (v4 * t11x - v5 * t01x)) * invDet;
        other[9] = (t01x * v1 + -v0 * t11x - v3 * t00x) * invDet;
        other[10] = (v15 * t00 + (v12 * t11 - v13 * t01)) * invDet;
        other[11] = (t01 * v9 + -v8 * t11 - v11 * t00) * invDet;
        other[12] = (v5 * t0x + negV4 * t1x - v6 * t00x) * invDet;
        other[13] = (v2 * t00x + (v0 * t1x - v1 * t0x)) * invDet;
        other[14] = (v13 * t0 + negV12 * t1 - v14 * t00) * invDet;
        other[15] = (v10 * t00 + (v8 * t1 - v9 * t0)) * invDet;
        return true;
    }
}
