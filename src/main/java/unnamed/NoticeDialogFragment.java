package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Shows the NoticeInfo passed under ARG_DATA: its title and content, with one button that closes
 * the dialog. A missing notice shows an empty dialog.
 */
public class NoticeDialogFragment extends DialogFragment {
    public static final String ARG_DATA = "notice_data";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        NoticeInfo notice = arguments == null ? null : (NoticeInfo) arguments.getSerializable(ARG_DATA);
        return new AlertDialog.Builder(requireContext())
                .setTitle(notice == null ? null : notice.title)
                .setMessage(notice == null ? null : notice.content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismissAllowingStateLoss())
                .create();
    }
}
