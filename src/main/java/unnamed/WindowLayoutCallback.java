/*
 * Lets window code delegate three view operations to an implementation: writing a view's bounds
 * into a supplied Rect, applying layout params through a WindowManager, and offsetting a view by x
 * and y.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public interface WindowLayoutCallback
{

    void fillBounds(View view, Rect rect);

    void applyLayoutParams(WindowManager windowManager, View view, ViewGroup.LayoutParams layoutParams);

    void offsetView(View view, int x, int y);
}
