package unnamed;

/**
 * Placement block for the no-children case. Placing nothing is its whole job, and the shared
 * INSTANCE is reused.
 */
public final class EmptyLayoutBlock extends nz1 implements ea1 {
    public static final EmptyLayoutBlock INSTANCE = new EmptyLayoutBlock();

    public EmptyLayoutBlock() {
        super(1);
    }

    public final void invoke(MeasuredItem.Placer placer) {
        us1.h(placer, "$this$layout");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MeasuredItem.Placer) obj);
        return zw4.a;
    }
}
