/*
 * Exposes one shared Activatable, built from a DefaultActivatable and wrapped by
 * Providers.memoize, and reports whether it is active.
 */
package unnamed;

public final class SingletonProvider2 implements Provider2 {
   public static final SingletonProvider2 INSTANCE = new SingletonProvider2();
   public final Provider2 provider;

   public SingletonProvider2() {
      Provider2 source = Providers.of(new DefaultActivatable());
      this.provider = Providers.memoize(source);
   }

   public static boolean isAvailable() {
      // Goes through INSTANCE, so the provider is created once, when the class initializes.
      return INSTANCE.get().isActive();
   }

   @Override
   public final Activatable get() {
      return (Activatable) this.provider.get();
   }
}
