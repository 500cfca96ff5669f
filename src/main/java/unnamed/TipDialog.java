package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A tip: an icon and a line of text, with one button that closes it. One instance can be shown
 * again with another tip.
 */
public class TipDialog extends DialogFragment {
    public static final String ARG_ICON = "tip_icon";
    public static final String ARG_TEXT = "tip_text";

    public void showTip(FragmentManager manager, int iconRes, String text) {
        // A tip already on screen is left as it is.
        if (isAdded()) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_ICON, iconRes);
        arguments.putString(ARG_TEXT, text);
        setArguments(arguments);
        show(manager, TipDialog.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(arguments == null ? null : arguments.getString(ARG_TEXT))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismissAllowingStateLoss());
        int icon = arguments == null ? 0 : arguments.getInt(ARG_ICON);
        if (icon != 0) {
            builder.setIcon(icon);
        }
        return builder.create();
    }
}
