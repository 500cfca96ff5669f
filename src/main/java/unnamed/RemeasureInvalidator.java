package unnamed;

public final class RemeasureInvalidator extends nz1 implements ea1 {
    public static final RemeasureInvalidator INSTANCE = new RemeasureInvalidator();

    public RemeasureInvalidator() {
        super(1);
    }

    /**
     * Acts only when D() is true; otherwise the node is left as is. Body matches
     * RelayoutInvalidator.
     */
    public final void apply(v02 layoutBlock) {
        us1.h(layoutBlock, "layoutNode");
        if (layoutBlock.D()) {
            // Follows the $default pattern, so mask 1 leaves k1's first argument defaulted.
            v02.k1(layoutBlock, false, 1, null);
        }
    }

    @Override
    public Object invoke(Object node) {
        // Non-v02 input throws ClassCastException.
        apply((v02) node);
        return zw4.a;
    }
}
