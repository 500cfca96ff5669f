/*
 * Binds a list-row layout whose root is a RelativeLayout to typed fields for its icon, title and
 * subtitle. bind looks up the three children in order and builds the binding only when all of them
 * exist. Otherwise it throws a NullPointerException that names the resource of the first missing
 * view.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aloparty.app.R;

public final class ListItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageView iconView;
    public final TextView titleView;
    public final RelativeLayout container;
    public final TextView subtitleView;

    private ListItemBinding(
            RelativeLayout rootView,
            ImageView iconView,
            TextView titleView,
            RelativeLayout container,
            TextView subtitleView
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The id variable is updated before each lookup, so when a lookup fails it still holds that
     * view's id for the error message. For example, a missing subtitle leaves id at R.id.an8.
     */
    public static ListItemBinding bind(View view) {
        int id = R.id.amy;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.amy);
        if (iconView != null) {
            id = R.id.amz;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.amz);
            if (titleView != null) {
                // The root view must be a RelativeLayout or this cast throws a ClassCastException.
                // The same object serves as both rootView and container.
                RelativeLayout container = (RelativeLayout) view;
                id = R.id.an8;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, R.id.an8);
                if (subtitleView != null) {
                    return new ListItemBinding(container, iconView, titleView, container, subtitleView);
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
    }
}
