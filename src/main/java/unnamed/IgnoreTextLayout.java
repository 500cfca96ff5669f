package unnamed;

/**
 * Shared no-op used as the default onTextLayout when the caller passes none.
 */
public final class IgnoreTextLayout extends nz1 implements ea1 {
    public static final IgnoreTextLayout INSTANCE = new IgnoreTextLayout();

    public IgnoreTextLayout() {
        super(1);
    }

    public final void invoke(bn4 it) {
        // Default layout callback: does nothing.
    }

    @Override
    public Object invoke(Object it) {
        invoke((bn4) it);
        return zw4.a;
    }
}
