/*
 * Stateless factory lambda that AnimatedVisibilityContent passes to zc.a. Given a Context, it
 * builds a PoiToolBarSmallButtonView, the same type SmallToolBarViewFactory builds, and calls show
 * before returning it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.reduction.PoiToolBarSmallButtonView;

public final class ToolBarViewFactory extends Lambda implements Function1 {
   public static final ToolBarViewFactory INSTANCE = new ToolBarViewFactory();

   public ToolBarViewFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      AloStatic.AlO_PACK += 31;
      // A non-Context argument throws ClassCastException; one invoke adds 62 to AloStatic.AlO_PACK
      // in total.
      Context context = (Context)value;
      return this.createToolBarView(context);
   }

   public final PoiToolBarSmallButtonView createToolBarView(Context context) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(context, "context");
      PoiToolBarSmallButtonView toolBarView = new PoiToolBarSmallButtonView(context);
      toolBarView.show();
      return toolBarView;
   }
}
