package unnamed;

/**
 * Default layout callback, shared as one instance. It only rejects a null layout and does nothing
 * else.
 */
public final class DefaultOnTextLayout extends Lambda implements Function1 {
    public static final DefaultOnTextLayout INSTANCE = new DefaultOnTextLayout();

    public DefaultOnTextLayout() {
        super(1);
    }

    public final void onLayout(TextLayoutInfo it) {
        Intrinsics.h(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        onLayout((TextLayoutInfo) p1);
        return Unit.a;
    }
}
