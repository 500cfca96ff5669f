/*
 * Singleton three-argument function. invoke unboxes the flags and passes scope, composer and flags
 * to invokeContent. invokeContent either calls composer.B() or makes two o80 calls, each guarded
 * by o80.O().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import cn.veltetix.AloStatic;

public final class Lambda1Content extends Lambda implements Function3 {
   public static final Lambda1Content instance = new Lambda1Content();

   public Lambda1Content() {
      super(3);
   }

   public final void invokeContent(ru3 scope, m80 composer, int flags) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(scope, "$this$null");
      // 81 is binary 1010001, so only bits 0, 4 and 6 of flags matter. Flags 18 masks to 16 and
      // takes this branch when composer.t() is true, while flags 17 masks to 17 and goes to the
      // else branch.
      if ((flags & 81) == 16 && composer.t()) {
         composer.B();
      } else {
         if (o80.O()) {
            // The key passed here is the same number ComposableSingletons3 uses when it builds its
            // l70 from this function.
            o80.Z(-988275134, flags, -1, "recoed.revocation.orchestrator.selected.ComposableSingletons$MSGraphTokenMeetingInfoPageKt.lambda-1.<anonymous> (MSGraphTokenMeetingInfoPage.kt:45)");
         }
         if (o80.O()) {
            o80.Y();
         }
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object flags) {
      AloStatic.AlO_PACK += 31;
      this.invokeContent((ru3) scope, (m80) composer, ((Number) flags).intValue());
      return Unit.INSTANCE;
   }
}
