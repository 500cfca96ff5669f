/*
 * Creates a property delegate that supplies a preferences Store per Context. createDataStore
 * checks its required arguments for null and wraps them in a StoreDelegate. The $default variant
 * first fills omitted arguments according to a bit mask.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

public final class DataStoreFactoryKt
{

    public static PropertyDelegate createDataStore$default(String name, TypedHolder corruptionHandler, Function1 produceMigrations, ye0 scope, int mask, Object marker)
    {
        // Bit 2 marks corruptionHandler, bit 4 produceMigrations and bit 8 scope; name has no
        // default. Example: mask 12 keeps the given handler, uses no migrations and builds a new
        // scope.
        if ((mask & 2) != 0)
        {
            corruptionHandler = null;
        }

        if ((mask & 4) != 0)
        {
            produceMigrations = EmptyMigrationsProvider.INSTANCE;
        }

        if ((mask & 8) != 0)
        {
            // The default scope combines go0.b() with the context returned by
            // createScopeDefault$default.
            scope = ScopeFactory.create(go0.b().combine(CoroutineUtils3.createScopeDefault$default(null, 1, null)));
        }

        return createDataStore(name, corruptionHandler, produceMigrations, scope);
    }

    public static final PropertyDelegate<Context, Store<PreferenceValues>> createDataStore(String name, TypedHolder<PreferenceValues> corruptionHandler, Function1<? super Context, ? extends List<? extends StoreMigration<PreferenceValues>>> produceMigrations, ye0 scope)
    {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(produceMigrations, "produceMigrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // corruptionHandler is the only argument allowed to be null.
        return new StoreDelegate(name, corruptionHandler, produceMigrations, scope);
    }

}
