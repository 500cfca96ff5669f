package unnamed;

import androidx.fragment.app.DialogFragment;

import cn.veltetix.AloStatic;

/**
 * The room's settings sheet that RoomDialogManager.showSeatSheetFallback opens and
 * dismissPickerSheet closes. Its callers only create, show and dismiss it.
 */
public class SpeedDialog extends DialogFragment {
    public static SpeedDialog newInstance() {
        AloStatic.AlO_PACK += 31;
        return new SpeedDialog();
    }
}
