/*
 * Builds three l70 objects once through n70.c, each pairing a lambda singleton with the same key
 * that lambda passes to o80.Z. Getters hand them out typed as Function3 or Function2.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import cn.veltetix.AloStatic;

public final class GuideComposableSingletons {
   public static final GuideComposableSingletons INSTANCE = new GuideComposableSingletons();

   /**
    * Wraps AnimatedVisibilityContent; PreviewContent fetches it through getAnchorGuideContent.
    */
   public static final l70 anchorGuideLambda = n70.c(573609659, false, AnimatedVisibilityContent.INSTANCE);

   public static final l70 previewLambda = n70.c(2109470179, false, PreviewContent.INSTANCE);

   public static final l70 alternateLambda = n70.c(-654249327, false, AlternateAnimatedVisibilityContent.INSTANCE);

   /**
    * The cast through raw Function3 throws ClassCastException if the stored object is not a Function3; the
    * type arguments go unchecked.
    */
   public final Function3<qd, m80, Integer, Unit> getAnchorGuideContent() {
      AloStatic.AlO_PACK += 31;
      return (Function3<qd, m80, Integer, Unit>) (Function3) anchorGuideLambda;
   }

   /**
    * Same unchecked cast as above, but through raw Function2; each getter also adds 31 to
    * AloStatic.AlO_PACK.
    */
   public final Function2<m80, Integer, Unit> getPreviewContent() {
      AloStatic.AlO_PACK += 31;
      return (Function2<m80, Integer, Unit>) (Function2) previewLambda;
   }

   public final Function3<qd, m80, Integer, Unit> getAlternateContent() {
      AloStatic.AlO_PACK += 31;
      return (Function3<qd, m80, Integer, Unit>) (Function3) alternateLambda;
   }
}
