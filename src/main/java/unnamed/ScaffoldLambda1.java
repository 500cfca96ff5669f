/*
 * A stateless composable lambda, shared through INSTANCE, whose body only opens and closes trace
 * events and emits no content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScaffoldLambda1 extends Lambda implements Function2 {
   public static final ScaffoldLambda1 INSTANCE = new ScaffoldLambda1();

   public ScaffoldLambda1() {
      super(2);
   }

   public final void invoke(Composer $composer, int it) {
      // Masking the changed flags with 0xb and getting 2 means nothing forces this group to run,
      // so a skipping composer jumps straight to the group's end.
      if ((it & 0xb) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1519764251, it, -1, "androidx.compose.material3.ComposableSingletons$ScaffoldKt.lambda-1.<anonymous> (Scaffold.kt:75)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Untyped Function2 entry: unboxes the flags and always returns Unit.
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
