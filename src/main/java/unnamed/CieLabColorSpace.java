/*
 * Implements CIE L*a*b* on top of ColorSpace, converting to and from XYZ relative to
 * ReferenceWhite.whitePoint. The forward direction divides XYZ by the white point, applies a
 * cube-root-or-linear f to each part, and takes L from fy, a from fx-fy and b from fy-fz. The
 * inverse undoes each step in reverse order. L is clamped to 0..100 and a, b to -128..128, the
 * same ranges getMinValue and getMaxValue report. The array methods overwrite the caller's array
 * and return it.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CieLabColorSpace
extends ColorSpace {
    static {
        new Companion(null);
    }

    public CieLabColorSpace(String name, int id) {
        // The base class receives the default model from ColorSpaceRegistry; name is null-checked
        // only after super has run.
        super(name, ColorSpaceRegistry.Companion.getDefault(), id, null);
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public float[] fromXyz(float[] v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Dividing by the white point maps the white itself to x=y=z=1, so f gives 1 for each
        // part, L=116-16=100 and a=b=0.
        float x = v[0] / ReferenceWhite.whitePoint.getValues()[0];
        float y = v[1] / ReferenceWhite.whitePoint.getValues()[1];
        float z = v[2] / ReferenceWhite.whitePoint.getValues()[2];
        // Above the threshold the cube root is used; below it the line x*7.787+0.1379 takes over.
        // For x=0 this gives 0.1379, and 116*0.1379-16 is about 0, so black gets L=0.
        float fx = x > 0.008856452f ? (float) Math.pow(x, 0.33333334f) : x * 7.787037f + 0.13793103f;
        float fy = y > 0.008856452f ? (float) Math.pow(y, 0.33333334f) : y * 7.787037f + 0.13793103f;
        float fz = z > 0.008856452f ? (float) Math.pow(z, 0.33333334f) : z * 7.787037f + 0.13793103f;
        float a = (fx - fy) * 500.0f;
        float b = (fy - fz) * 200.0f;
        // Clamping keeps out-of-range XYZ input within the ranges getMinValue and getMaxValue
        // report.
        v[0] = MathUtils.clamp(fy * 116.0f - 16.0f, 0.0f, 100.0f);
        v[1] = MathUtils.clamp(a, -128.0f, 128.0f);
        v[2] = MathUtils.clamp(b, -128.0f, 128.0f);
        return v;
    }

    @Override
    public float getMaxValue(int component) {
        // Component 0 is L, with a maximum of 100; any other index is a or b, with a maximum of
        // 128.
        if (component == 0) {
            return 100.0f;
        }
        return 128.0f;
    }

    @Override
    public float getMinValue(int component) {
        // Mirrors getMaxValue: L starts at 0, and a and b start at -128.
        if (component != 0) {
            return -128.0f;
        }
        return 0.0f;
    }

    /**
     * Only X and Y are computed and packed into one long, so b is never read.
     */
    @Override
    public long toXy(float l, float a, float b) {
        float lightness = MathUtils.clamp(l, 0.0f, 100.0f);
        float greenRed = MathUtils.clamp(a, -128.0f, 128.0f);
        float fy = (lightness + 16.0f) / 116.0f;
        float fx = greenRed * 0.002f + fy;
        // Inverse of f: 0.2069 cubed is the forward threshold, so above it the value is cubed;
        // below it the linear part is undone by subtracting 0.1379 and multiplying by 0.1284,
        // which is 1/7.787.
        float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
        float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
        float whiteX = x * ReferenceWhite.whitePoint.getValues()[0];
        float whiteY = y * ReferenceWhite.whitePoint.getValues()[1];
        // X in the high 32 bits, Y in the low 32 bits
        return (long) Float.floatToIntBits(whiteX) << 32 | Float.floatToIntBits(whiteY) & 0xFFFFFFFFL;
    }

    @Override
    public float[] toXyz(float[] v) {
        Intrinsics.checkNotNullParameter(v, "v");
        v[0] = MathUtils.clamp(v[0], 0.0f, 100.0f);
        v[1] = MathUtils.clamp(v[1], -128.0f, 128.0f);
        // The clamped b is kept in a local because v is reused as the output array.
        float b = v[2] = MathUtils.clamp(v[2], -128.0f, 128.0f);
        // Example: L=50 with a=b=0 gives fy=66/116, about 0.569, which is above 0.2069, so each of
        // x, y and z is about 0.184 before scaling by the white point.
        float fy = (v[0] + 16.0f) / 116.0f;
        float fx = v[1] * 0.002f + fy;
        float fz = fy - b * 0.005f;
        float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
        float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
        float z = fz > 0.20689656f ? fz * fz * fz : (fz - 0.13793103f) * 0.12841855f;
        v[0] = x * ReferenceWhite.whitePoint.getValues()[0];
        v[1] = y * ReferenceWhite.whitePoint.getValues()[1];
        v[2] = z * ReferenceWhite.whitePoint.getValues()[2];
        return v;
    }

    /**
     * Computes only the Z part of toXyz, so a is ignored.
     */
    @Override
    public float toZ(float l, float a, float b) {
        float fz = (MathUtils.clamp(l, 0.0f, 100.0f) + 16.0f) / 116.0f - MathUtils.clamp(b, -128.0f, 128.0f) * 0.005f;
        float z = fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f);
        return z * ReferenceWhite.whitePoint.getValues()[2];
    }

    /**
     * Runs the same forward math as fromXyz on scalars without touching an array, then passes the
     * clamped L, a, b and alpha to ColorConverter.convert for the target colorSpace.
     */
    @Override
    public long xyzaToColor(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
        float rx = x / ReferenceWhite.whitePoint.getValues()[0];
        float ry = y / ReferenceWhite.whitePoint.getValues()[1];
        float rz = z / ReferenceWhite.whitePoint.getValues()[2];
        float fx = rx > 0.008856452f ? (float) Math.pow(rx, 0.33333334f) : rx * 7.787037f + 0.13793103f;
        float fy = ry > 0.008856452f ? (float) Math.pow(ry, 0.33333334f) : ry * 7.787037f + 0.13793103f;
        float fz = rz > 0.008856452f ? (float) Math.pow(rz, 0.33333334f) : rz * 7.787037f + 0.13793103f;
        float a = (fx - fy) * 500.0f;
        float b = (fy - fz) * 200.0f;
        return ColorConverter.convert(MathUtils.clamp(fy * 116.0f - 16.0f, 0.0f, 100.0f), MathUtils.clamp(a, -128.0f, 128.0f), MathUtils.clamp(b, -128.0f, 128.0f), alpha, colorSpace);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
