/*
 * Default-value function for LocalFocusManager. When no ItemSelectionCallback has been provided,
 * invoke throws IllegalStateException through CompositionLocals.throwMissingLocal, naming the
 * local.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusManagerProvider extends Lambda<ItemSelectionCallback> implements Function0<ItemSelectionCallback> {
   public static final FocusManagerProvider INSTANCE = new FocusManagerProvider();

   public FocusManagerProvider() {
      super(0);
   }

   @Override
   public final ItemSelectionCallback invoke() {
      CompositionLocals.throwMissingLocal("LocalFocusManager");
      throw new KotlinNothingValueException();
   }
}
