/*
 * Builds a DatabaseMigrations from three providers. get() reads a Context, a String and an Integer
 * at call time and hands them to newInstance, so each call creates a new object. A null Integer
 * fails when it is unboxed.
 */
package unnamed;

import android.content.Context;

public final class ContextStringIntFactory implements a01<DatabaseMigrations> {
    public final pg3<Context> contextProvider;
    public final pg3<String> nameProvider;
    public final pg3<Integer> valueProvider;

    @Override
    public DatabaseMigrations get() {
        return newInstance(this.contextProvider.get(), this.nameProvider.get(), this.valueProvider.get().intValue());
    }

    public ContextStringIntFactory(pg3<Context> contextProvider, pg3<String> nameProvider, pg3<Integer> valueProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.valueProvider = valueProvider;
    }

    public static ContextStringIntFactory create(pg3<Context> contextProvider, pg3<String> nameProvider, pg3<Integer> valueProvider) {
        return new ContextStringIntFactory(contextProvider, nameProvider, valueProvider);
    }

    public static DatabaseMigrations newInstance(Context context, String str, int i) {
        return new DatabaseMigrations(context, str, i);
    }
}
