/*
 * Stateless preview lambda. Unless skipping is allowed, it calls pd.c with the anchor guide
 * content from GuideComposableSingletons, between o80 trace calls keyed 2109470179, the key
 * previewLambda is registered with.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import cn.veltetix.AloStatic;

public final class PreviewContent extends Lambda implements Function2 {
   public static final PreviewContent INSTANCE = new PreviewContent();

   public PreviewContent() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      AloStatic.AlO_PACK += 31;
      this.invoke((m80)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(m80 composer, int changed) {
      AloStatic.AlO_PACK += 31;
      // The body is skipped when nothing changed and the composer allows skipping.
      if ((changed & 11) != 2 || !composer.t()) {
         if (o80.O()) {
            o80.Z(2109470179, changed, -1, "recoed.revocation.orchestrator.selected.ComposableSingletons$LiveSaaSAnchorGuideModuleKt.lambda-2.<anonymous> (LiveSaaSAnchorGuideModule.kt:52)");
         }

         pd.c(true, null, dw0.r(null, 0.0F, 3, null), null, null, GuideComposableSingletons.INSTANCE.getAnchorGuideContent(), composer, 196998, 26);
         if (o80.O()) {
            o80.Y();
         }

      } else {
         composer.B();
      }
   }
}
