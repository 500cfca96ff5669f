/*
 * Binds R.layout.q4, whose root must be a TextView, and exposes that one view as the root and
 * under both field names.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aloparty.app.R;

public final class TextItemBinding implements ViewBinding {
    public final TextView titleView;
    public final TextView labelView;

    /**
     * Both arguments are the same view in bind().
     */
    private TextItemBinding(TextView titleView, TextView labelView) {
        this.titleView = titleView;
        this.labelView = labelView;
    }

    @Override
    public TextView getRoot() {
        return titleView;
    }

    /**
     * Inflates without attaching and adds the view itself when attachToParent is true, so the
     * parent gets it at most once; bind then casts the root to TextView.
     */
    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.q4, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Null is rejected with a NullPointerException carrying "rootView"; a root that is not a
     * TextView fails the cast with ClassCastException.
     */
    public static TextItemBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new TextItemBinding((TextView) view, (TextView) view);
    }
}
