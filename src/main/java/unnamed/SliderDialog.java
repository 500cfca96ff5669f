package unnamed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * The room's slider sheet, which RoomDialogManager opens with one flag and registers itself on as
 * the callback. No caller in the code reads a callback method yet, so Callback declares none.
 */
public class SliderDialog extends DialogFragment {
    public static final String ARG_FLAG = "flag";

    public interface Callback {
    }

    public Callback callback;

    public static SliderDialog newInstance(boolean flag) {
        SliderDialog dialog = new SliderDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FLAG, flag);
        dialog.setArguments(args);
        return dialog;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
