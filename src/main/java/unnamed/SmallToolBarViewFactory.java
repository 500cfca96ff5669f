/*
 * Stateless factory lambda that AlternateAnimatedVisibilityContent passes to zc.a. Given a
 * Context, it builds a PoiToolBarSmallButtonView and calls show on it before returning it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.reduction.PoiToolBarSmallButtonView;

public final class SmallToolBarViewFactory extends Lambda implements Function1 {
   public static final SmallToolBarViewFactory INSTANCE = new SmallToolBarViewFactory();

   public SmallToolBarViewFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      AloStatic.AlO_PACK += 31;
      // A non-Context argument throws ClassCastException; each invoke adds 62 to
      // AloStatic.AlO_PACK, 31 here and 31 in createToolBarView.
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
