/*
 * Provider that hands out a single shared SingletonProvider through the nested Holder. Both get()
 * and the static provide() return DependencyModule.provide(), passed through xc3.c together with a
 * message about null returns.
 */
package unnamed;

public final class SingletonProvider implements a01<ModuleDependency> {

    public static SingletonProvider create() {
        return Holder.getInstance();
    }

    public static ModuleDependency provide() {
        return xc3.c(DependencyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ModuleDependency get() {
        return provide();
    }

    /**
     * Java creates instance when Holder is first used, so creation is lazy and happens only once.
     */
    public static final class Holder {
        public static final SingletonProvider instance = new SingletonProvider();

        public static SingletonProvider getInstance() {
            return instance;
        }
    }
}
