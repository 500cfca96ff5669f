/*
 * Single-method callback through which an android.view.Surface is handed to the implementer.
 */
package unnamed;

import android.view.Surface;

public interface SurfaceListener {
    void onSurfaceAvailable(Surface surface);
}
