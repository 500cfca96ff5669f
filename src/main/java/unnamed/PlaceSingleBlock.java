package unnamed;

/**
 * Places its one measured child at the top-left corner, offset (0, 0). It is used when a measure
 * pass has exactly one child.
 */
public final class PlaceSingleBlock extends nz1 implements ea1 {
    public final MeasuredItem $placeable;

    public PlaceSingleBlock(MeasuredItem item) {
        super(1);
        this.$placeable = item;
    }

    public final void invoke(MeasuredItem.Placer placer) {
        us1.h(placer, "$this$layout");
        MeasuredItem.Placer.place(placer, this.$placeable, 0, 0, 0.0f, null, 12, null);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MeasuredItem.Placer) obj);
        return zw4.a;
    }
}
