/*
 * Stateless no-argument Kotlin function shared through INSTANCE. Each invoke returns a new
 * ConfigModel built from the same fixed arguments.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultConfigFactory extends Lambda<ConfigModel> implements Function0<ConfigModel> {
    public static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory();

    public DefaultConfigFactory() {
        super(0);
    }

    @Override
    public final ConfigModel invoke() {
        return new ConfigModel(0L, null, 3, null);
    }
}
