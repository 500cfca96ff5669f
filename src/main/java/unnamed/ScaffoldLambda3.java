/*
 * A composable lambda singleton whose body does nothing beyond emitting start and end trace
 * events.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScaffoldLambda3 extends Lambda implements Function2 {
   public static final ScaffoldLambda3 INSTANCE = new ScaffoldLambda3();

   public ScaffoldLambda3() {
      super(2);
   }

   public final void invoke(Composer $composer, int it) {
      // The 0xb mask keeps the change bits; a value of 2 with getSkipping() true lets the composer
      // skip the whole group.
      if ((it & 0xb) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-297736342, it, -1, "androidx.compose.material3.ComposableSingletons$ScaffoldKt.lambda-3.<anonymous> (Scaffold.kt:77)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Casts p1 to Composer and unboxes p2 before delegating; the return value is always Unit.
      this.invoke((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
