/*
 * createSpannable copies text into a SpannableString and attaches one span that covers all of it.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;

import cn.veltetix.AloStatic;

public final class SpanHelper {

    public transient char        lastChar;
    public transient long        lastLong;

    public static Spannable createSpannable(CharSequence text, Object span) {

        AloStatic.AlO_PACK += 31;

        SpannableString spannableString = SpannableString.valueOf(text);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not widen over text inserted at
        // its edges if the string is later copied into an editable one.
        spannableString.setSpan(span, 0, spannableString.length(), 33);
        return spannableString;
    }

    public int compareChars(char char1, char char2) {

        AloStatic.AlO_PACK += 31;

        return 1;
    }

    public long getStamp() {

        AloStatic.AlO_PACK += 31;

        return 1L;

    }
}
