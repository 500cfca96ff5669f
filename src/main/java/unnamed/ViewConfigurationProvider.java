/*
 * Default-value function for LocalViewConfiguration. With no TouchSettings provided, invoke throws
 * IllegalStateException naming the local through CompositionLocals.throwMissingLocal.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewConfigurationProvider extends Lambda<TouchSettings> implements Function0<TouchSettings> {
   public static final ViewConfigurationProvider INSTANCE = new ViewConfigurationProvider();

   public ViewConfigurationProvider() {
      super(0);
   }

   @Override
   public final TouchSettings invoke() {
      CompositionLocals.throwMissingLocal("LocalViewConfiguration");
      throw new KotlinNothingValueException();
   }
}
