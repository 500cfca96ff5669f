/*
 * Wraps a dialog layout whose root is a LinearLayout holding four TextViews, so callers get typed
 * fields instead of repeated findViewById calls. inflate builds the view from R.layout.es and
 * passes it to bind. bind looks up each child and throws at the first one that is absent. getRoot
 * returns the stored root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aloparty.app.R;

public final class DialogConfirmBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the view it is given to LinearLayout, so a layout with
     * another root type throws ClassCastException.
     */
    public final LinearLayout rootView;

    public final TextView cancelText;

    public final TextView confirmText;

    public final TextView contentText;

    public final TextView footerText;

    /**
     * Private, so instances come only from bind, which has already checked that all four children
     * are non-null.
     */
    private DialogConfirmBinding(LinearLayout linearLayout, TextView cancelText, TextView confirmText, TextView contentText, TextView footerText) {
        this.rootView = linearLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.contentText = contentText;
        this.footerText = footerText;
    }

    public static DialogConfirmBinding bind(View view) {
        // i holds the id currently being looked up and is moved on before each lookup, so the
        // exception names the first missing view. Example: if alo_tvCancel and alo_tvConfirm are
        // found but ayg is not, i is R.id.ayg when the throw is reached.
        int i = R.id.alo_tvCancel;
        TextView cancelText = (TextView) ViewBindings.findChildViewById(view, R.id.alo_tvCancel);
        if (cancelText != null) {
            i = R.id.alo_tvConfirm;
            TextView confirmText = (TextView) ViewBindings.findChildViewById(view, R.id.alo_tvConfirm);
            if (confirmText != null) {
                i = R.id.ayg;
                TextView contentText = (TextView) ViewBindings.findChildViewById(view, R.id.ayg);
                if (contentText != null) {
                    i = R.id.ayh;
                    TextView footerText = (TextView) ViewBindings.findChildViewById(view, R.id.ayh);
                    if (footerText != null) {
                        // The root is cast only after all four children have been found.
                        return new DialogConfirmBinding((LinearLayout) view, cancelText, confirmText, contentText, footerText);
                    }
                }
            }
        }
        // getResourceName turns the missing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogConfirmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so layout params come from the parent, then adds the
        // view by hand when attachToParent is set. viewGroup must be non-null in that case.
        View viewInflate = layoutInflater.inflate(R.layout.es, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // bind runs on the inflated view whether or not it was attached.
        return bind(viewInflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
