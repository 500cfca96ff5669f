/*
 * Packs two floats' bit patterns into one long, the first in the high 32 bits and the second
 * masked into the low 32.
 */
package unnamed;

public final class ColorPacker {
    public static final long packColor(float color1, float color2) {
        long packed = ((long) Float.floatToIntBits(color1) << 32) |
                (Float.floatToIntBits(color2) & 4294967295L);
        return androidx.compose.ui.graphics.f.c(packed);
    }
}
