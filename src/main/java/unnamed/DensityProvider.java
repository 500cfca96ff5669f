/*
 * Default-value function for LocalDensity. Reading the local without a provided UnitConverter
 * makes invoke throw IllegalStateException through throwMissingLocal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.KotlinNothingValueException;

public final class DensityProvider extends Lambda<UnitConverter> implements Function0<UnitConverter> {
   public static final DensityProvider INSTANCE = new DensityProvider();

   public DensityProvider() {
      super(0);
   }

   @Override
   public final UnitConverter invoke() {
      CompositionLocals.throwMissingLocal("LocalDensity");
      throw new KotlinNothingValueException();
   }
}
