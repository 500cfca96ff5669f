/*
 * Default migrations provider for DataStoreFactoryKt: a single shared function object. For any
 * non-null Context it returns an empty list of StoreMigration, so the store starts with no
 * migrations. The super(1) call declares the function's arity as one.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

public final class EmptyMigrationsProvider extends Lambda<List<? extends StoreMigration<PreferenceValues>>> implements Function1<Context, List<? extends StoreMigration<PreferenceValues>>>
{
    public static final EmptyMigrationsProvider INSTANCE = new EmptyMigrationsProvider();

    public EmptyMigrationsProvider()
    {
        super(1);
    }

    @Override
    public final List<StoreMigration<PreferenceValues>> invoke(Context it)
    {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.emptyList();
    }
}
