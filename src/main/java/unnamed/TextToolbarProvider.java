/*
 * Default-value function for LocalTextToolbar. When no TextToolbar was provided, invoke throws
 * IllegalStateException naming the local through CompositionLocals.throwMissingLocal.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextToolbarProvider extends Lambda<TextToolbar> implements Function0<TextToolbar> {
   public static final TextToolbarProvider INSTANCE = new TextToolbarProvider();

   public TextToolbarProvider() {
      super(0);
   }

   @Override
   public final TextToolbar invoke() {
      CompositionLocals.throwMissingLocal("LocalTextToolbar");
      throw new KotlinNothingValueException();
   }
}
