/*
 * Builds a UnitConverter through DensityFactory.create from the Context's current display density
 * and font scale.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class DisplayUtilsKt {

    public static final UnitConverter createDensity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return DensityFactory.create(
                context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale
        );
    }

}
