/*
 * Layout reference registered with its LayoutState as the BARRIER helper type. It ignores any
 * index or key given to it, builds its BarrierHelper only once and reuses it.
 */
package unnamed;

public final class BarrierHelperHolder extends ItemListSection {
    public BarrierHelper helper;

    public BarrierHelperHolder(LayoutState state) {
        super(state, LayoutState.HelperType.BARRIER);
    }

    @Override
    public LayoutReference setIndex(int index) {
        return this;
    }

    /**
     * The key is converted by ValueConverter.toIndex and handed to setIndex, which discards it.
     */
    @Override
    public LayoutReference setKey(Object key) {
        setIndex(ValueConverter.toIndex(key));
        return this;
    }

    @Override
    public ContentHolder createContent() {
        if (helper == null) {
            helper = new BarrierHelper();
        }
        return helper;
    }

    @Override
    public void apply() {
        createContent();
        // Always throws a NullPointerException.
        throw null;
    }
}
