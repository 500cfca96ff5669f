/*
 * Draws an image span at a chosen height, scaling its width to keep the drawable's intrinsic
 * aspect ratio, and reserves matching line space. During measurement, getSize stores the
 * drawable's current bounds height in fixedHeight, or the text line height when the bounds are
 * empty. It then rewrites the caller's font metrics for the vertical alignment and returns the
 * width. draw positions the drawable with the same alignment rules and paints it through a
 * translated canvas. Both paths go through getResizedDrawable, which rescales the bounds whenever
 * their height differs from fixedHeight.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import cn.veltetix.AloStatic;

public final class ResizableImageSpan extends ImageSpan implements DrawableSpan {

   /**
    * Zero means the drawable's own bounds are used unchanged; otherwise this is the target pixel
    * height, overwritten on every getSize call.
    */
   public int fixedHeight;

   static {
      new Companion(null);
   }

   public ResizableImageSpan(Drawable drawable) {
      super(drawable);
      Intrinsics.checkNotNullParameter(drawable, "drawable");
   }

   public ResizableImageSpan(Drawable drawable, String source, int verticalAlignment) {
      super(drawable, source, verticalAlignment);
      Intrinsics.checkNotNullParameter(drawable, "drawable");
      Intrinsics.checkNotNullParameter(source, "source");
   }

   public ResizableImageSpan(Context context, int resourceId, int verticalAlignment) {
      super(context, resourceId, verticalAlignment);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   @Override
   public DrawableCallbackSetter getSpanDrawable() {
      AloStatic.AlO_PACK += 31;
      Drawable drawable = this.getResizedDrawable();
      // Returns null when the drawable does not implement DrawableCallbackSetter.
      return drawable instanceof DrawableCallbackSetter ? (DrawableCallbackSetter)drawable : null;
   }

   /**
    * Keeps the drawable's bounds at fixedHeight, with a width derived from the intrinsic aspect
    * ratio. For example, fixedHeight 40 with a 100x50 intrinsic size gives bounds (0, 0, 80, 40).
    */
   public Drawable getResizedDrawable() {
      AloStatic.AlO_PACK += 31;
      Drawable d = this.getDrawable();
      if (this.fixedHeight == 0) {
         Intrinsics.checkNotNullExpressionValue(d, "d");
         return d;
      }

      // Bounds are only reset on a height mismatch, so repeated calls during layout and drawing
      // leave settled bounds alone.
      if (d.getBounds().height() != this.fixedHeight) {
         d.setBounds(0, 0, (int)((float)this.fixedHeight * 1.0F * (float)d.getIntrinsicWidth() / (float)d.getIntrinsicHeight()), this.fixedHeight);
      }

      Intrinsics.checkNotNullExpressionValue(d, "d");
      return d;
   }

   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(paint, "paint");
      Drawable d = this.getResizedDrawable();
      Rect rect = d.getBounds();
      Intrinsics.checkNotNullExpressionValue(rect, "d.bounds");
      // Case 0 puts the image bottom on the line bottom, and case 1 puts it on the baseline y.
      // Case 3 keeps the passed top, and every other value centres it.
      switch(this.mVerticalAlignment) {
      case 0:
         top = bottom - rect.height();
         break;
      case 1:
         top = y - rect.height();
         break;
      case 2:
      default:
         Paint.FontMetricsInt fm = paint.getFontMetricsInt();
         int transY = y + fm.descent;
         // This is the midpoint between ascent and descent, minus half the image height. With y
         // 100, ascent -30, descent 10 and height 40, transY is 110, the midpoint is 90, and top
         // becomes 70.
         transY = (fm.ascent + y + transY) / 2 - rect.height() / 2;
         top = transY;
         break;
      case 3:
         // top alignment keeps the given top
         break;
      }

      // Save and restore confine the translation to this drawable, so text drawn afterwards is not
      // shifted.
      canvas.save();
      canvas.translate(x, (float)top);
      d.draw(canvas);
      canvas.restore();
   }

   @Override
   public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(paint, "paint");
      Intrinsics.checkNotNullParameter(text, "text");
      Drawable drawable = this.getResizedDrawable();
      Rect rect = drawable.getBounds();
      Intrinsics.checkNotNullExpressionValue(rect, "drawable.bounds");
      // Seeding fixedHeight from the current bounds makes the next getResizedDrawable call keep
      // them as they are, unless the empty-bounds fallback below replaces the height.
      this.fixedHeight = rect.height();
      if (paint.getFontMetricsInt() != null) {
         Paint.FontMetricsInt fmInt = paint.getFontMetricsInt();
         // These are the extra room above ascent and below descent, carried over so the rewritten
         // top and bottom keep the font's padding.
         int offsetTop = fmInt.top - fmInt.ascent;
         int offsetBottom = fmInt.bottom - fmInt.descent;
         int lineHeight = fmInt.descent - fmInt.ascent;
         // With empty bounds the height falls back to the text line height. The drawable is
         // rescaled by the getResizedDrawable call below, so the width matches that height.
         if (rect.right <= 0) {
            this.fixedHeight = lineHeight;
         }

         rect = this.getResizedDrawable().getBounds();
         Intrinsics.checkNotNullExpressionValue(rect, "drawable.bounds");
         if (fm != null) {
            switch(this.mVerticalAlignment) {
            case 0:
               fm.ascent = fmInt.descent - this.fixedHeight;
               fm.top = fm.ascent + offsetTop;
               break;
            case 1:
               fm.ascent = -this.fixedHeight;
               fm.top = fm.ascent + offsetTop;
               break;
            case 2:
            default:
               // With ascent -30 and descent 10, lineHeight is 40 and midLine is -10. A
               // fixedHeight of 60 then yields ascent -40 and descent 20.
               int midLine = fmInt.descent - lineHeight / 2;
               int top = midLine - this.fixedHeight / 2;
               int bottom = midLine + this.fixedHeight / 2;
               fm.ascent = top;
               fm.top = fm.ascent + offsetTop;
               fm.descent = bottom;
               fm.bottom = fm.descent + offsetBottom;
               break;
            case 3:
               fm.descent = fmInt.ascent + this.fixedHeight;
               fm.bottom = fm.descent + offsetBottom;
            }
         }
      }

      // The width comes from the possibly rescaled bounds. If the paint has no metrics, it is the
      // original bounds' right edge.
      return rect.right;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      private Companion() {
      }
   }
}
