/*
 * Zero-argument function singleton whose invoke returns yu4.a(); wm4 passes it to x80.b as the
 * default factory for LocalTextStyle.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultTextStyleProvider extends Lambda<sn4> implements Function0<sn4> {
    public static final DefaultTextStyleProvider INSTANCE = new DefaultTextStyleProvider();

    public DefaultTextStyleProvider() {
        super(0);
    }

    @Override
    public final sn4 invoke() {
        return yu4.a();
    }
}
