package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

/**
 * Small view helpers: showing and hiding, asking for insets again, and mirroring a label's side
 * drawables for right-to-left layouts.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Asks for the window insets to be dispatched to the view again. */
    public static void update(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    /** In a right-to-left layout the left and right drawables change sides. */
    public static void adjustDrawables(TextView view) {
        if (!StringFormatter.isRtl()) {
            return;
        }
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawables(d[2], d[1], d[0], d[3]);
    }
}
