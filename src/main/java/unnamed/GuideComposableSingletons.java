package unnamed;

import cn.veltetix.AloStatic;

public final class GuideComposableSingletons {
   public static final GuideComposableSingletons INSTANCE = new GuideComposableSingletons();

   /**
    * Each key given to n70.c equals the key its content class passes to o80.Z, so a change to one
    * must be made to both.
    */
   public static final l70 anchorGuideLambda = n70.c(573609659, false, AnimatedVisibilityContent.INSTANCE);

   public static final l70 previewLambda = n70.c(2109470179, false, PreviewContent.INSTANCE);

   public static final l70 alternateLambda = n70.c(-654249327, false, AlternateAnimatedVisibilityContent.INSTANCE);

   /**
    * The cast through raw ua1 throws ClassCastException if the stored object is not a ua1; the
    * type arguments go unchecked.
    */
   public final ua1<qd, m80, Integer, zw4> getAnchorGuideContent() {
      AloStatic.AlO_PACK += 31;
      return (ua1<qd, m80, Integer, zw4>) (ua1) anchorGuideLambda;
   }

   public final sa1<m80, Integer, zw4> getPreviewContent() {
      AloStatic.AlO_PACK += 31;
      return (sa1<m80, Integer, zw4>) (sa1) previewLambda;
   }

   public final ua1<qd, m80, Integer, zw4> getAlternateContent() {
      AloStatic.AlO_PACK += 31;
      return (ua1<qd, m80, Integer, zw4>) (ua1) alternateLambda;
   }
}
