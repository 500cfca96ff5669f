/*
 * Text span that applies one fixed font-feature-settings string to the paint both when text is
 * measured and when it is drawn.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontFeatureSpan extends MetricAffectingSpan {
   public final String fontFeatureSettings;

   public FontFeatureSpan(String fontFeatureSettings) {
      super();
      Intrinsics.checkNotNullParameter(fontFeatureSettings, "fontFeatureSettings");
      this.fontFeatureSettings = fontFeatureSettings;
   }

   @Override
   public void updateDrawState(TextPaint textPaint) {
      Intrinsics.checkNotNullParameter(textPaint, "textPaint");
      textPaint.setFontFeatureSettings(this.fontFeatureSettings);
   }

   /**
    * Setting the same features for measurement keeps widths consistent with drawing, since
    * features such as ligatures can change glyph advances.
    */
   @Override
   public void updateMeasureState(TextPaint textPaint) {
      Intrinsics.checkNotNullParameter(textPaint, "textPaint");
      textPaint.setFontFeatureSettings(this.fontFeatureSettings);
   }
}
