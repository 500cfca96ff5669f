/*
 * Abstract base for ViewAnimationListener types whose onClick is empty, so a subclass gets a no-op
 * click unless it overrides it.
 */
package unnamed;

import android.view.View;

public abstract class DefaultViewClickListener implements ViewAnimationListener {
  public void onClick(View v) {}
}
