/*
 * Default-value function for LocalUriHandler. Reading it without a provided ContextAware makes
 * invoke throw IllegalStateException through throwMissingLocal, naming LocalUriHandler.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UriHandlerProvider extends Lambda<ContextAware> implements Function0<ContextAware> {
   public static final UriHandlerProvider INSTANCE = new UriHandlerProvider();

   public UriHandlerProvider() {
      super(0);
   }

   @Override
   public final ContextAware invoke() {
      CompositionLocals.throwMissingLocal("LocalUriHandler");
      throw new KotlinNothingValueException();
   }
}
