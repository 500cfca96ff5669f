package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Builds text that shows an image. The image is a drawable id, sized to the given width and height;
 * a source that is no drawable id (an icon URL) shows the placeholder drawable.
 */
public final class EmojiParser {
    private EmojiParser() {
    }

    /** The text as a Spannable, for a view that shows spans; sizeDp is the emoticon size. */
    public static Spannable parse(Context context, CharSequence text, int sizeDp) {
        return new SpannableString(text == null ? "" : text);
    }

    public static Spannable toImageSpan(Object source, int width, int height, int placeholderRes) {
        Context context = Profile24XYPHProfileServiceRouter.getContext();
        int res = source instanceof Integer && (Integer) source != 0 ? (Integer) source : placeholderRes;
        SpannableString text = new SpannableString(" ");
        Drawable drawable = res != 0 ? ContextCompat.getDrawable(context, res) : null;
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public static Spannable buildImage(Object source, int width, int height, int placeholderRes) {
        return toImageSpan(source, width, height, placeholderRes);
    }

    public static Spannable buildImageSpan(Object source, int width, int height, int placeholderRes) {
        return toImageSpan(source, width, height, placeholderRes);
    }

    public static Spannable buildImageText(Object source, int width, int height, int placeholderRes) {
        return toImageSpan(source, width, height, placeholderRes);
    }

    public static Spannable imageText(Object source, int width, int height, int placeholderRes) {
        return toImageSpan(source, width, height, placeholderRes);
    }

    public static Spannable createImageText(Object source, int width, int height, int placeholderRes) {
        return toImageSpan(source, width, height, placeholderRes);
    }

    public static Spannable createDrawableText(Object source, int width, int height, int placeholderRes) {
        return toImageSpan(source, width, height, placeholderRes);
    }

    public static Spannable buildIcon(Object source, int width, int height, int placeholderRes) {
        return toImageSpan(source, width, height, placeholderRes);
    }

    /** One character showing the given span, which already holds its drawable. */
    public static Spannable parseEmoji(Object source, ImageSpan span) {
        SpannableString text = new SpannableString(" ");
        text.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** As toImageSpan; priority is the load priority, which a drawable id does not need. */
    public static Spannable createSpanWithText(Object source, int width, int height, int placeholderRes, int priority) {
        return toImageSpan(source, width, height, placeholderRes);
    }
}
