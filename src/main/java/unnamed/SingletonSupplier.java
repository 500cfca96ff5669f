/*
 * Singleton Provider3 whose provide reads DefaultLists.SHARED and then returns the result of
 * NativeImplementationFactories.create().
 */
package unnamed;

import java.util.List;

public final class SingletonSupplier implements Provider3 {
  public static final SingletonSupplier INSTANCE = new SingletonSupplier();

  private SingletonSupplier() {
  }

  @Override
  public final Object provide() {
    List list = DefaultLists.SHARED;
    return NativeImplementationFactories.create();
  }
}
