package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Text styling for labels.
 */
public final class TextStyleUtils {

    private TextStyleUtils() {
    }

    /** Draws the view's text in bold, keeping its typeface family. */
    public static void makeBold(TextView view) {
        if (view != null) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
    }

    public static void applyBold(TextView view) {
        makeBold(view);
    }
}
