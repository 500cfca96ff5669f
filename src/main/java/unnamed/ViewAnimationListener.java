/*
 * Callback that receives an offset or a scale to apply to a view.
 */
package unnamed;

import android.view.View;

public interface ViewAnimationListener {
    void applyOffset(View view, int offset);

    void applyScale(View view, float scale);
}
