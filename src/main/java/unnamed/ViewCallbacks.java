/*
 * Callback contract that adds notifications for a view being attached and detached to those of
 * BaseCallbacks.
 */
package unnamed;

import android.view.View;

public interface ViewCallbacks extends BaseCallbacks {

    void onViewAttached(View view);

    void onViewDetached(View view);
}
