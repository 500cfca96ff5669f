/*
 * Adds emoji support to one TextView by creating an EmojiSupport for it, with false as its second
 * argument. Filter, transformation and enabled-state calls are forwarded to that helper.
 * loadAttributes reads the emojiCompatEnabled attribute from the view's styled attributes and
 * passes the result to setEmojiEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
   public final EmojiSupport helper;
   public final TextView textView;

   public TextViewHelper(TextView textView) {
      this.textView = textView;
      this.helper = new EmojiSupport(textView, false);
   }

   public InputFilter[] getFilters(InputFilter[] filters) {
      return this.helper.getFilters(filters);
   }

   public boolean isEnabled() {
      return this.helper.isEnabled();
   }

   public void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
      TypedArray array = this.textView.getContext().obtainStyledAttributes(attributeSet, TextStyleables.AppCompatTextView, defStyleAttr, 0);

      boolean enabled;
      try {
         // defStyleAttr is reused to hold the attribute index. An absent attribute counts as true,
         // so emoji stay enabled unless the layout turns them off.
         defStyleAttr = TextStyleables.AppCompatTextView_emojiCompatEnabled;
         if(array.hasValue(defStyleAttr)) {
            enabled = array.getBoolean(defStyleAttr, true);
         } else {
            enabled = true;
         }
      } finally {
         // Recycling in finally returns the TypedArray even if reading throws, and it happens
         // before setEmojiEnabled runs.
         array.recycle();
      }

      this.setEmojiEnabled(enabled);
   }

   public void setEnabledFlag(boolean enabled) {
      this.helper.setEnabledFlag(enabled);
   }

   public void setEmojiEnabled(boolean enabled) {
      this.helper.setEmojiEnabled(enabled);
   }

   public TransformationMethod wrapTransformation(TransformationMethod methodImpl) {
      return this.helper.wrapTransformation(methodImpl);
   }
}
