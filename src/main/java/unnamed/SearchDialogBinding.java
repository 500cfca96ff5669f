package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aloparty.app.R;

/**
 * View binding for the search input dialog (layout search_dialog).
 */
public final class SearchDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText inputField;
    public final TextView confirmButton;

    private SearchDialogBinding(LinearLayout rootView, EditText inputField, TextView confirmButton) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.confirmButton = confirmButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.search_dialog, null, false));
    }

    public static SearchDialogBinding bind(View view) {
        int id = R.id.input_field;
        EditText inputField = (EditText) ViewBindings.findChildViewById(view, id);
        if (inputField != null) {
            id = R.id.zt;
            TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (confirmButton != null) {
                return new SearchDialogBinding((LinearLayout) view, inputField, confirmButton);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
