/*
 * Callback that receives a view with its insets and returns a WindowInsetsHolder to use in their
 * place.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
	WindowInsetsHolder onApplyWindowInsets(View v, WindowInsetsHolder insets);
}
