package unnamed;

public final class RedrawInvalidator extends nz1 implements ea1 {
    public static final RedrawInvalidator INSTANCE = new RedrawInvalidator();

    public RedrawInvalidator() {
        super(1);
    }

    /**
     * Acts only when D() is true; otherwise the node is left as is. Calls g1, like
     * RedrawRequester.
     */
    public final void apply(v02 layoutBlock) {
        us1.h(layoutBlock, "layoutNode");
        if (layoutBlock.D()) {
            // Follows the $default pattern, so mask 1 leaves g1's first argument defaulted.
            v02.g1(layoutBlock, false, 1, null);
        }
    }

    @Override
    public Object invoke(Object node) {
        // Non-v02 input throws ClassCastException.
        apply((v02) node);
        return zw4.a;
    }
}
