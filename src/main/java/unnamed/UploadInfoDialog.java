package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Tells why an upload was refused: the error number and its header text as the title, the
 * server's detail lines as the message, with one button that closes it.
 */
public class UploadInfoDialog extends DialogFragment {
    public int errno;
    public String header;
    public String body;

    public void setHeader(int errno, String header) {
        this.errno = errno;
        this.header = header;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(header == null ? String.valueOf(errno) : errno + " " + header)
                .setMessage(body)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismissAllowingStateLoss())
                .create();
    }
}
