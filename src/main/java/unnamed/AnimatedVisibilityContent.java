/*
 * Stateless singleton content lambda that PreviewContent reaches through
 * GuideComposableSingletons.getAnchorGuideContent. invoke unboxes the arguments and calls
 * drawContent. drawContent passes ToolBarViewFactory and a w74.z modifier to zc.a, between o80
 * trace calls keyed 573609659, the key anchorGuideLambda is registered with.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import cn.veltetix.AloStatic;

public final class AnimatedVisibilityContent extends Lambda implements Function3 {
   public static final AnimatedVisibilityContent INSTANCE = new AnimatedVisibilityContent();

   public AnimatedVisibilityContent() {
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      AloStatic.AlO_PACK += 31;
      // Unboxing needs changed to be a Number and the other two arguments to have the cast types,
      // or ClassCastException results.
      this.drawContent((qd)scope, (m80)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void drawContent(qd scope, m80 composer, int changed) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
      if (o80.O()) {
         o80.Z(573609659, changed, -1, "recoed.revocation.orchestrator.selected.ComposableSingletons$LiveSaaSAnchorGuideModuleKt.lambda-1.<anonymous> (LiveSaaSAnchorGuideModule.kt:55)");
      }

      bm2 modifier = w74.z(bm2.i0, g7.a_10.e(), false, 2, null);
      zc.a(ToolBarViewFactory.INSTANCE, modifier, null, composer, 54, 4);
      if (o80.O()) {
         o80.Y();
      }

   }
}
