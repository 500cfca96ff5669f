package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

/**
 * The emoticons of the input panel: each has a number, the text code that stands for it in a
 * message, and its drawable (IconResolver). The app's own codes are not in the code, so an
 * emoticon's code is its number in brackets.
 */
public final class IconModel {
    private IconModel() {
    }

    /** The text code of emoticon iconId. */
    public static String codeOf(int iconId) {
        return "[" + iconId + "]";
    }

    /** An emoticon as a panel cell shows it. */
    public static class IconItem {
        public final int iconId;
        public final String name;
        public final int icon;

        public IconItem(int iconId) {
            this.iconId = iconId;
            this.name = codeOf(iconId);
            this.icon = IconResolver.getIconRes(iconId);
        }
    }

    /** An emoticon as a message puts it into text. */
    public static class Emoji {
        public final int iconId;
        public final String name;

        public Emoji(int iconId) {
            this.iconId = iconId;
            this.name = codeOf(iconId);
        }
    }

    /** The code as text that shows the icon drawable at sizeDp. */
    public static SpannableString createIconText(Context context, String name, int icon, int sizeDp) {
        SpannableString text = new SpannableString(name);
        Drawable drawable = icon != 0 ? ContextCompat.getDrawable(context, icon) : null;
        if (drawable != null && text.length() > 0) {
            int size = DensityUtils2.dip2px(context, sizeDp);
            drawable.setBounds(0, 0, size, size);
            text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** The code of emoticon iconId as text that shows its drawable at sizeDp. */
    public static SpannableString createEmojiSpan(Context context, int iconId, String name, int sizeDp) {
        return createIconText(context, name, IconResolver.getIconRes(iconId), sizeDp);
    }
}
