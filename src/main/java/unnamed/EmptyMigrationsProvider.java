package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Shared default migration producer. It returns an empty list for any non-null context.
 */
public final class EmptyMigrationsProvider extends nz1<List<? extends StoreMigration<PreferenceValues>>> implements ea1<Context, List<? extends StoreMigration<PreferenceValues>>>
{
    public static final EmptyMigrationsProvider INSTANCE = new EmptyMigrationsProvider();

    public EmptyMigrationsProvider()
    {
        super(1);
    }

    @Override
    public final List<StoreMigration<PreferenceValues>> invoke(Context it)
    {
        us1.h(it, "it");
        return CollectionUtils.emptyList();
    }
}
