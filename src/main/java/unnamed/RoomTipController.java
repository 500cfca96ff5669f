package unnamed;

import android.widget.PopupWindow;

/**
 * Holds the room screen's tip popup so that the screen can close it when it is torn down.
 */
public class RoomTipController {
    private final PopupWindow popup;

    public RoomTipController(PopupWindow popup) {
        this.popup = popup;
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
