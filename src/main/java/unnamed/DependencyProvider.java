/*
 * Supplies a Dependency from ServiceModule.provideDependency. Every request runs that call again,
 * and the result goes through NullChecks.requireNonNullMessage with a message for a null result.
 * The provider itself is one shared instance, kept in Holder, whose static field is set when
 * Holder is first used, normally through create.
 */
package unnamed;

public final class DependencyProvider implements ValueProvider<Dependency> {

    public static final class Holder {
        public static final DependencyProvider INSTANCE = new DependencyProvider();

        public static DependencyProvider getInstance() {
            return INSTANCE;
        }
    }

    public static DependencyProvider create() {
        return Holder.getInstance();
    }

    public static Dependency provideValue() {
        return NullChecks.requireNonNullMessage(ServiceModule.provideDependency(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Dependency get() {
        Dependency value = provideValue();
        return value;
    }

}
