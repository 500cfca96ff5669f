package app.revocation.about;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A clickable entry card on the family rank page (the "find friends" row); its art is the
 * background that the page loads into it.
 */
public class EntryCardLayout extends LinearLayout {

    public EntryCardLayout(Context context) {
        super(context);
    }

    public EntryCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
