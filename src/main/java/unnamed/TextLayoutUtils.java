package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Text measuring helpers.
 */
public final class TextLayoutUtils {
    private TextLayoutUtils() {
    }

    /**
     * The number of lines the view shows its text in when it is laid out at the given width in
     * pixels, within the view's own maxLines.
     */
    public static int getLineCount(TextView view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getLineCount();
    }
}
