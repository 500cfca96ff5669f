package unnamed;

import android.text.Spannable;

/** An object that can be put into text as a span covering its own text. */
public interface SpanTarget {
    Spannable toSpannable();
}
