/*
 * Default-value function for LocalInputManager. With no InputModeManager provided, invoke throws
 * IllegalStateException through CompositionLocals.throwMissingLocal, naming the local.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InputManagerProvider extends Lambda<InputModeManager> implements Function0<InputModeManager> {
   public static final InputManagerProvider INSTANCE = new InputManagerProvider();

   public InputManagerProvider() {
      super(0);
   }

   @Override
   public final InputModeManager invoke() {
      CompositionLocals.throwMissingLocal("LocalInputManager");
      throw new KotlinNothingValueException();
   }
}
