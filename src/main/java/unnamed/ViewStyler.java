package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Styles the texts of the match animation: each label is drawn bold.
 */
public final class ViewStyler {

    private ViewStyler() {
    }

    public static void styleGreeting(TextView view) {
        TextStyleUtils.makeBold(view);
    }

    public static void styleStatus(TextView view) {
        TextStyleUtils.makeBold(view);
    }

    public static void styleTitle(TextView view) {
        TextStyleUtils.makeBold(view);
    }

    /** The label beside the avatar; the avatar itself keeps its look. */
    public static void styleAvatarLabel(View avatar, TextView label) {
        TextStyleUtils.makeBold(label);
    }
}
