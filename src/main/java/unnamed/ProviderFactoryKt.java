/*
 * Creates a config builder for a context, backed by a ConfigStorage and by a source from
 * ConfigSourceFactory, with the other constructor arguments left null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class ProviderFactoryKt {
    public static final ConfigBase.Builder createFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ConfigBuilder(new ConfigStorage(context), ConfigSourceFactory.create(context), null, null, null, 28, null);
    }
}
