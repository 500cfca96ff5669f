/*
 * A shared, stateless composable lambda that only records trace events and draws nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScaffoldLambda2 extends Lambda implements Function2 {
   public static final ScaffoldLambda2 INSTANCE = new ScaffoldLambda2();

   public ScaffoldLambda2() {
      super(2);
   }

   public final void invoke(Composer $composer, int it) {
      // When the masked flags equal 2 and the composer is skipping, the group is skipped.
      // Otherwise tracing runs only if a trace is in progress.
      if ((it & 0xb) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(836907051, it, -1, "androidx.compose.material3.ComposableSingletons$ScaffoldKt.lambda-2.<anonymous> (Scaffold.kt:76)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Bridges the raw Function2 call to the typed invoke. p2 must be a Number, and the result is
      // always Unit.
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
