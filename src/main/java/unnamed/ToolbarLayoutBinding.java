/*
 * Binds a LinearLayout root that must contain an action menu view, a toolbar and a divider. bind
 * looks up each one by id and throws, naming the id's resource, if any is missing. Only the root
 * is kept, and getRoot returns it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.aloparty.app.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  public final LinearLayout root;

  private ToolbarLayoutBinding(LinearLayout root, ActionMenuView actionMenuView, Toolbar toolbar, LinearLayout layout, View divider) {
    this.root = root;
  }

  public static ToolbarLayoutBinding bind(View rootView) {
    // id always holds the view about to be looked up, so the error below names the first one that
    // is missing.
    int id = R.id.c2;
    ActionMenuView actionMenuView = (ActionMenuView) ViewBindings.findChildViewById(rootView, R.id.c2);
    if (actionMenuView != null) {
      id = R.id.abh;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.abh);
      if (toolbar != null) {
        // The root itself is cast to LinearLayout; a root of any other type throws
        // ClassCastException.
        LinearLayout rootView0 = (LinearLayout) rootView;
        id = R.id.bmi;
        View divider = ViewBindings.findChildViewById(rootView, R.id.bmi);
        if (divider != null) {
          return new ToolbarLayoutBinding(rootView0, actionMenuView, toolbar, rootView0, divider);
        }
      }
    }
    // Reached when a required child is absent; for example, a missing toolbar makes the message
    // name the abh resource.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
