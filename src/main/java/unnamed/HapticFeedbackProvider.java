/*
 * Default-value function for LocalHapticFeedback. Reading the local with no IndexListener provided
 * makes invoke throw IllegalStateException naming LocalHapticFeedback, through throwMissingLocal.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HapticFeedbackProvider extends Lambda<IndexListener> implements Function0<IndexListener> {
   public static final HapticFeedbackProvider INSTANCE = new HapticFeedbackProvider();

   public HapticFeedbackProvider() {
      super(0);
   }

   @Override
   public final IndexListener invoke() {
      CompositionLocals.throwMissingLocal("LocalHapticFeedback");
      throw new KotlinNothingValueException();
   }
}
