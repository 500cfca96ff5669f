/*
 * Static helpers that merge, interpolate and resolve text style values. lerpStyle and resolveStyle
 * each build a new TextStyle from parts computed by FontFamilyUtils and TextDecorationUtils.
 * resolveTextAlign turns an optional alignment and a layout direction into an int align value.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public final class TextStyleUtilsKt {
   public static final MergedStyle merge(SpanStyleBase spanStyle, ParagraphStyleBase other) {
      return mergeNullable(spanStyle, other);
   }

   /**
    * Returns null only when both inputs are null; when just one is null, StyleMerger.merge still
    * receives it together with the other.
    */
   private static final MergedStyle mergeNullable(SpanStyleBase spanStyle, ParagraphStyleBase other) {
      return spanStyle == null && other == null ? null : StyleMerger.merge(spanStyle, other);
   }

   /**
    * Only font size and letter spacing from the inputs reach the new style, and fraction is passed
    * on without range checks.
    */
   public static final TextStyle lerpStyle(TextStyle start, TextStyle stop, float fraction) {
      Intrinsics.checkNotNullParameter(start, "start");
      Intrinsics.checkNotNullParameter(stop, "stop");
      return new TextStyle(FontFamilyUtils.lerp(start.getFontSize(), stop.getFontSize(), fraction), TextDecorationUtils.lerp(start.getLetterSpacing(), stop.getLetterSpacing(), fraction));
   }

   /**
    * Line height is copied unchanged, while the font family is normalized and the decoration is
    * resolved against the direction.
    */
   public static final TextStyle resolveStyle(TextStyle style, LayoutDirection direction) {
      Intrinsics.checkNotNullParameter(style, "style");
      Intrinsics.checkNotNullParameter(direction, "direction");
      return new TextStyle(FontFamilyUtils.normalize(style.getFontFamily()), TextDecorationUtils.resolve(style.getTextDecoration(), direction), style.getLineHeight());
   }

   /**
    * A null align becomes absolute Left or Right, while Unspecified becomes relative Start.
    * Any other value is returned unchanged.
    */
   public static final int resolveTextAlign(LayoutDirection layoutDirection, TextAlign textAlign) {
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      TextAlign.Companion companion = TextAlign.Companion;
      int unspecified = companion.getUnspecified();
      int resolved;
      // This is true for null and for any value other than Unspecified, so the else branch handles
      // only Unspecified, where both directions yield Start.
      if (textAlign == null || !TextAlign.isSameAlign(textAlign.getValue(), unspecified)) {
         if (textAlign == null) {
            switch (layoutDirection) {
               case Ltr:
                  resolved = companion.getLeft();
                  break;
               case Rtl:
                  resolved = companion.getRight();
                  break;
               // Any direction other than Ltr or Rtl throws NoWhenBranchMatchedException.
               default:
                  throw new NoWhenBranchMatchedException();
            }
         } else {
            // An explicit non-Unspecified alignment such as Center passes through without regard
            // to direction.
            resolved = textAlign.getValue();
         }
      } else {
         switch (layoutDirection) {
            case Ltr:
               resolved = companion.getStart();
               break;
            case Rtl:
               resolved = companion.getStart();
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
      }
      return resolved;
   }
}
