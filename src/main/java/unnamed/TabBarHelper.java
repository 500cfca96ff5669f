package unnamed;

import android.view.View;

/**
 * The profile editor's rows that have no edit page of their own (their taps open the editor with
 * mode -1, BlankAlertViewActivity): applyTo takes them out of the form.
 */
public final class TabBarHelper {
    private TabBarHelper() {
    }

    public static void applyTo(View... rows) {
        for (View row : rows) {
            if (row != null) {
                row.setVisibility(View.GONE);
            }
        }
    }
}
