package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups for bindings and dialogs.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The child with the id under root, or null; root itself is not returned. */
    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Sets the string resource as the text of the previous view, then finds the next view by id. */
    public static View setTextAndFind(int textRes, TextView previous, View root, int id) {
        if (previous != null) {
            previous.setText(textRes);
        }
        return root.findViewById(id);
    }
}
