/*
 * Wraps an inflated chat header layout by finding its toolbar child and title text view by ID. It
 * exposes the root constraint layout and the title. inflate and inflateAttached inflate the layout
 * and pass the view to bind, which throws when either required child is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aloparty.app.R;

public final class ChatHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleView;

    private ChatHeaderBinding(ConstraintLayout rootView, ToolbarLayoutBinding toolbarLayoutBinding, TextView textView) {
        this.rootView = rootView;
        this.titleView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ChatHeaderBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    public static ChatHeaderBinding inflateAttached(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {

        // Always inflated unattached and added by hand only when attachToParent is true. viewGroup must then be
        // non-null.
        View view = inflater.inflate(R.layout.c9, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The toolbar child is looked up before the title. i holds the ID that was last looked up and
     * not found, so the exception names the toolbar ID when the toolbar is absent and the title ID
     * when only the title is missing. The root view is cast to ConstraintLayout, so the layout's
     * root must be one.
     */
    public static ChatHeaderBinding bind(View view) {
        int i = R.id.anl;
        View toolbarView = ViewBindings.findChildViewById(view, R.id.anl);
        if (toolbarView != null) {
            ToolbarLayoutBinding toolbar = ToolbarLayoutBinding.bind(toolbarView);
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.b2o);
            if (textView != null) {
                return new ChatHeaderBinding((ConstraintLayout) view, toolbar, textView);
            }
            i = R.id.b2o;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
