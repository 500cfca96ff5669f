package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aloparty.app.R;

/**
 * Binding for the confirm dialog layout, holding its LinearLayout root and four text views.
 */
public final class DialogConfirmBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView cancelText;

    public final TextView confirmText;

    public final TextView contentText;

    public final TextView footerText;

    private DialogConfirmBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.cancelText = textView;
        this.confirmText = textView2;
        this.contentText = textView3;
        this.footerText = textView4;
    }

    public static DialogConfirmBinding bind(View view) {
        // i tracks the ID currently being looked up, so the exception names the first view that is
        // missing.
        int i = R.id.alo_tvCancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.alo_tvCancel);
        if (textView != null) {
            i = R.id.alo_tvConfirm;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.alo_tvConfirm);
            if (textView2 != null) {
                i = R.id.ayg;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.ayg);
                if (textView3 != null) {
                    i = R.id.ayh;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.ayh);
                    if (textView4 != null) {
                        // The root view is cast to LinearLayout, so any other root type throws
                        // ClassCastException.
                        return new DialogConfirmBinding((LinearLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogConfirmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so layout params come from the parent, then adds the
        // view by hand when z is set. viewGroup must be non-null in that case.
        View viewInflate = layoutInflater.inflate(R.layout.es, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
