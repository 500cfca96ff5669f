/*
 * Binds a list item layout whose root is a LinearLayout holding an image and two text views. bind
 * finds the three children by id and throws naming the first one it cannot find; inflate and
 * inflateInto create the layout and pass it to bind. The image view is required for binding but is
 * not kept as a field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aloparty.app.R;

public final class ItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView subtitleView;

    private ItemBinding(LinearLayout linearLayout, ImageView imageView, TextView titleView, TextView subtitleView) {
        this.root = linearLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ItemBinding bind(View view) {
        int i = R.id.qz;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.arp;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
            if (titleView != null) {
                i = R.id.avd;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, i);
                if (subtitleView != null) {
                    // The root is cast to LinearLayout, so binding a view of another type fails
                    // with a ClassCastException.
                    return new ItemBinding((LinearLayout) view, imageView, titleView, subtitleView);
                }
            }
        }
        // i holds the id of the last lookup tried, so the message names the exact view that was
        // missing, for example arp when the title is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemBinding inflate(LayoutInflater layoutInflater) {
        return inflateInto(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view by hand when attachToParent is true. viewGroup must
     * then be non-null.
     */
    public static ItemBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the item itself rather than
        // the parent, which bind needs.
        View inflate = layoutInflater.inflate(R.layout.c4, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
