/*
 * Default-value function for LocalAutofill. The singleton is passed to staticCompositionLocalOf,
 * and its invoke returns null when no Autofill was provided.
 */
package unnamed;

import androidx.compose.ui.autofill.Autofill;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AutofillProvider extends Lambda<Autofill> implements Function0<Autofill> {
   public static final AutofillProvider INSTANCE = new AutofillProvider();

   public AutofillProvider() {
      super(0);
   }

   @Override
   public final Autofill invoke() {
      return null;
   }
}
