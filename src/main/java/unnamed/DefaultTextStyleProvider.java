package unnamed;

/**
 * Supplies the fallback value for LocalTextStyle when no ancestor provides one.
 */
public final class DefaultTextStyleProvider extends nz1<sn4> implements ca1<sn4> {
    public static final DefaultTextStyleProvider INSTANCE = new DefaultTextStyleProvider();

    public DefaultTextStyleProvider() {
        super(0);
    }

    @Override
    public final sn4 invoke() {
        return yu4.a();
    }
}
