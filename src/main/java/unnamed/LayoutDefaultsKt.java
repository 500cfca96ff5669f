/*
 * Fills in default arguments for three NodeScope calls before forwarding to them. Bits in the int
 * mask i pick which trailing arguments are replaced by their defaults, and a non-null last
 * argument is rejected with UnsupportedOperationException.
 */
package unnamed;

public final class LayoutDefaultsKt {
    static {
        NodeScope.Companion scope = NodeScope.Companion;
    }

    /**
     * Bit 1 of i replaces z with true. For example, i = 1 calls measureAndLayout(true) whatever z
     * was, and i = 0 passes z through unchanged.
     */
    public static void measureAndLayout(NodeScope nodeScope, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: measureAndLayout");
        }
        if ((i & 1) != 0) {
            z = true;
        }
        nodeScope.measureAndLayout(z);
    }

    public static void onRequestMeasure(NodeScope nodeScope, LayoutRequest layoutRequest, boolean z, boolean z2, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRequestMeasure");
        }
        // Bit 2 resets z and bit 4 resets z2, both to false, and layoutRequest is always passed as
        // given. For example, i = 6 forwards (layoutRequest, false, false).
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            z2 = false;
        }
        nodeScope.onRequestMeasure(layoutRequest, z, z2);
    }

    public static void onRequestRelayout(NodeScope nodeScope, LayoutRequest layoutRequest, boolean z, boolean z2, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRequestRelayout");
        }
        // Same mask rules as onRequestMeasure: bit 2 clears z and bit 4 clears z2.
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            z2 = false;
        }
        nodeScope.onRequestRelayout(layoutRequest, z, z2);
    }
}
