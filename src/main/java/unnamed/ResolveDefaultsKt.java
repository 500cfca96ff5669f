/*
 * Supplies defaults for resolve: each set bit in mask replaces one argument before
 * receiver.resolve is called. Bit 1 sets family to null, and bits 2, 4 and 8 use the companion
 * defaults for weight, style and synthesis.
 */
package unnamed;

public final class ResolveDefaultsKt {
    public static ValueProvider2 resolve$default(ConfigBase.Resolver receiver, ConfigBase family, FontWeight weight, int style, int synthesis, int mask, Object superMarker) {
        // Any non-null superMarker throws, whatever the mask.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
        }
        if ((mask & 1) != 0) {
            family = null;
        }
        if ((mask & 2) != 0) {
            weight = FontWeight.Companion.getDefault();
        }
        if ((mask & 4) != 0) {
            style = FontStyle.Companion.getDefault();
        }
        if ((mask & 8) != 0) {
            synthesis = FontSynthesis.Companion.getDefault();
        }
        return receiver.resolve(family, weight, style, synthesis);
    }
}
