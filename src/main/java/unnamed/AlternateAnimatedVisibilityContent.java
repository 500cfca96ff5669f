/*
 * Stateless singleton content lambda. invoke unboxes its three arguments and forwards them to
 * drawContent. drawContent passes SmallToolBarViewFactory and a w74.z modifier to zc.a, between
 * o80 trace calls keyed -654249327, the same key GuideComposableSingletons registers
 * alternateLambda with.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import cn.veltetix.AloStatic;

public final class AlternateAnimatedVisibilityContent extends Lambda implements Function3 {
   public static final AlternateAnimatedVisibilityContent INSTANCE = new AlternateAnimatedVisibilityContent();

   public AlternateAnimatedVisibilityContent() {
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Each full call adds 62 to AloStatic.AlO_PACK: 31 here and 31 more in drawContent.
      AloStatic.AlO_PACK += 31;
      // The casts throw ClassCastException unless scope and composer have the cast types and
      // changed is a Number.
      this.drawContent((qd)scope, (m80)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void drawContent(qd scope, m80 composer, int changed) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
      if (o80.O()) {
         o80.Z(-654249327, changed, -1, "recoed.revocation.orchestrator.selected.ComposableSingletons$LiveSaaSAnchorGuideModuleKt.lambda-3.<anonymous> (LiveSaaSAnchorGuideModule.kt:80)");
      }

      bm2 modifier = w74.z(bm2.i0, g7.a_10.e(), false, 2, null);
      zc.a(SmallToolBarViewFactory.INSTANCE, modifier, null, composer, 54, 4);
      if (o80.O()) {
         o80.Y();
      }

   }
}
