/*
 * Kotlin zero-argument function object whose invoke always returns null; code uses its single
 * shared INSTANCE as a supplier.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class NullSupplier extends Lambda<DefaultValue> implements Function0<DefaultValue> {

  public static final NullSupplier INSTANCE = new NullSupplier();


  public NullSupplier() {
    // The arity passed to Lambda is 0, matching Function0.
    super(0);
  }

  @Override
  public final DefaultValue invoke() {
    return null;
  }
}
