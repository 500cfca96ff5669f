/*
 * Binds the switch_bind layout's root LinearLayout and its four child views into final fields,
 * either inflating the layout first or binding a view that is already inflated. inflate always
 * inflates without attaching, adds the root to parent itself when asked, and then calls bind. bind
 * looks up each child in a fixed order and throws on the first one that is missing, so a binding
 * exists only when all four views were found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aloparty.app.R;

/**
 * View binding for the invite-code bind dialog (layout switch_bind).
 */
public final class SwitchBindBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText aloEtCode;
    public final TextView aloTvCancel;
    public final TextView aloTvConfirm;
    public final TextView aloTvContent;

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded.
     */
    private SwitchBindBinding(LinearLayout rootView, EditText aloEtCode, TextView aloTvCancel,
            TextView aloTvConfirm, TextView aloTvContent) {
        this.rootView = rootView;
        this.aloEtCode = aloEtCode;
        this.aloTvCancel = aloTvCancel;
        this.aloTvConfirm = aloTvConfirm;
        this.aloTvContent = aloTvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SwitchBindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the returned root is the layout itself rather
        // than parent; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.switch_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SwitchBindBinding bind(View view) {
        // id always holds the id of the last lookup, so when a lookup returns null the code falls
        // through with id naming the missing view. The order is code, cancel, confirm, content, so
        // only the first missing one is reported.
        int id = R.id.alo_et_code;
        EditText aloEtCode = (EditText) ViewBindings.findChildViewById(view, id);
        if (aloEtCode != null) {
            id = R.id.alo_tv_cancel;
            TextView aloTvCancel = (TextView) ViewBindings.findChildViewById(view, id);
            if (aloTvCancel != null) {
                id = R.id.alo_tv_confirm;
                TextView aloTvConfirm = (TextView) ViewBindings.findChildViewById(view, id);
                if (aloTvConfirm != null) {
                    id = R.id.alo_tv_content;
                    TextView aloTvContent = (TextView) ViewBindings.findChildViewById(view, id);
                    if (aloTvContent != null) {
                        // The cast assumes the given view is the layout's root LinearLayout; any
                        // other view type throws ClassCastException here.
                        return new SwitchBindBinding((LinearLayout) view, aloEtCode, aloTvCancel, aloTvConfirm, aloTvContent);
                    }
                }
            }
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
