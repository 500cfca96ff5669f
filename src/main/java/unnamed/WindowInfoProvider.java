/*
 * Default-value function for LocalWindowInfo. When no WindowInfo was provided, invoke throws
 * IllegalStateException naming the local through CompositionLocals.throwMissingLocal.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WindowInfoProvider extends Lambda<WindowInfo> implements Function0<WindowInfo> {
   public static final WindowInfoProvider INSTANCE = new WindowInfoProvider();

   public WindowInfoProvider() {
      super(0);
   }

   @Override
   public final WindowInfo invoke() {
      CompositionLocals.throwMissingLocal("LocalWindowInfo");
      throw new KotlinNothingValueException();
   }
}
