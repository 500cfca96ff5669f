/*
 * Default-value function for LocalAutofillTree that supplies no value. Its invoke fails with
 * IllegalStateException through CompositionLocals.throwMissingLocal.
 */
package unnamed;

import androidx.compose.ui.autofill.AutofillTree;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.KotlinNothingValueException;

public final class AutofillTreeProvider extends Lambda<AutofillTree> implements Function0<AutofillTree> {
   public static final AutofillTreeProvider INSTANCE = new AutofillTreeProvider();

   public AutofillTreeProvider() {
      super(0);
   }

   @Override
   public final AutofillTree invoke() {
      CompositionLocals.throwMissingLocal("LocalAutofillTree");
      // This line is never reached because throwMissingLocal always throws, but it lets invoke end
      // without a return value.
      throw new KotlinNothingValueException();
   }
}
