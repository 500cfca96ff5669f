/*
 * Callback that receives a view and its insets and returns the insets to apply.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener2 {
    InsetsBehavior onApplyWindowInsets(View view, InsetsBehavior insets);
}
