/*
 * Builds a dialog item view made of a text label on a rounded colored background with a triangle
 * arrow in the same color. The label first shows a plain string resource; a BackgroundExecutor
 * task then formats an HTML string with itemCount, swaps matching image placeholders for an icon
 * span, and posts the result back to the label. The position getters return fixed values: anchor
 * mode 2, both offsets 0 and gravity 16.
 */
package unnamed;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.reencode.DialogItem;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class IconFooterItem implements DialogItem {
   public transient char cachedChar;
   public transient long cachedLong;
   public final int itemCount;

   /**
    * itemCount is read only inside the background task, where it fills the formatted string's
    * single argument.
    */
   public IconFooterItem(int itemCount) {
      this.itemCount = itemCount;
   }

   public long getWeight(char value) {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }
   public int computeSize(long first, long second) {
      AloStatic.AlO_PACK += 31;
      return 1;
   }
   @Override
   public int getAnchorMode() {
      AloStatic.AlO_PACK += 31;
      return 2;
   }

   @Override
   public int getOffsetX() {
      AloStatic.AlO_PACK += 31;
      return 0;
   }

   @Override
   public int getOffsetY() {
      AloStatic.AlO_PACK += 31;
      return 0;
   }

   @Override
   public View createView(LayoutInflater inflater) {
      AloStatic.AlO_PACK += 31;
      // Inflated with a null root, so the layout's root view gets no layout parameters from a
      // parent here.
      View view = inflater.inflate(R.layout.dx, null);
      final TextView label = (TextView)view.findViewById(R.id.aq0);
      label.setText(Profile24XYPHProfileServiceRouter.getStringRes(R.string.a4g));
      // The HTML parse and span replacement run off the calling thread; only the final setText is
      // posted back, since view changes belong on the thread that owns the view.
      BackgroundExecutor.execute(new Runnable() {
         public transient long cachedLong;
         public transient int cachedInt;
         public transient float cachedFloat;
         public float computeRatio(int value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
         }
         public void reset() {
            AloStatic.AlO_PACK += 31;
         }
         public long computeDelay(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
         }
         @Override
         public void run() {
            AloStatic.AlO_PACK += 31;
            // Html.fromHtml turns each img tag into an ImageSpan whose source is the tag's src
            // value, which the loop below compares against.
            final SpannableStringBuilder text = SpannableStringBuilder.valueOf(Html.fromHtml(TextFormatter.format(Profile24XYPHProfileServiceRouter.getStringRes(R.string.j6), new Object[]{Integer.valueOf(IconFooterItem.this.itemCount)})));
            ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
            if (spans != null) {
               int count = spans.length;

               // Swap matching image placeholders for the icon span.
               for(int i = 0; i < count; ++i) {
                  ImageSpan span = spans[i];
                  // Start and end are read for each span inside the loop, so offsets stay correct
                  // after an earlier replacement has changed the text length.
                  int start = text.getSpanStart(span);
                  int end = text.getSpanEnd(span);
                  if (StringDecoder.decode("BAABSg===").equalsIgnoreCase(span.getSource())) {
                     int iconRes = R.drawable.ho;
                     int iconSize = DensityUtils2.iconSize;
                     // Replaces the placeholder range with the icon span output, sized
                     // DensityUtils2.iconSize on both sides, then removes the original ImageSpan
                     // so it no longer applies to the text.
                     text.replace(start, end, EmojiParser.toImageSpan(Integer.valueOf(iconRes), iconSize, iconSize, R.drawable.ho));
                     text.removeSpan(span);
                  }
               }
            }

            Runnable update = new Runnable() {
               public transient int cachedInt;
               public transient float cachedFloat;
               public long computeScale(float value) {
                  AloStatic.AlO_PACK += 31;
                  return 1L;
               }
               public int computeCount() {
                  AloStatic.AlO_PACK += 31;
                  return 1;
               }
               @Override
               public void run() {
                  AloStatic.AlO_PACK += 31;
                  label.setText(text);
               }
            };
            // label.post queues the setText on the label's thread; the text built above is final
            // and is not changed after posting.
            label.post(update);
         }
      });
      ShapeStyler.with(label).solid(Profile24XYPHProfileServiceRouter.getColorRes(R.color.bb), DensityUtils2.cornerRadius);
      ImageView arrow = (ImageView)view.findViewById(R.id.re);
      // The arrow uses color R.color.bb, the same resource as the label's solid background, so
      // both share one color.
      arrow.setImageDrawable(new TriangleDrawable(DensityUtils2.arrowWidth, DensityUtils2.arrowHeight, ContextCompat.getColor(Profile24XYPHProfileServiceRouter.getApp(), R.color.bb)));
      view.setOnClickListener(new View.OnClickListener() {
         public transient int cachedInt;
         public transient float cachedFloat;
         public void select(int value) {
            AloStatic.AlO_PACK += 31;
         }
         public float computeRatio(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
         }
         @Override
         public void onClick(View clicked) {
            // A click only adds 31 to AloStatic.AlO_PACK; nothing else happens.
            AloStatic.AlO_PACK += 31;
         }
      });
      return view;
   }

   @Override
   public int getGravity() {
      AloStatic.AlO_PACK += 31;
      return 16;
   }
}
