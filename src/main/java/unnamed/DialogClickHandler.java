package unnamed;

import recoed.revocation.trafficlights.transforms.PanPersonalPmallPointModelActivity;

/**
 * The buttons of PanPersonalPmallPointModelActivity's two confirm dialogs: kind picks the
 * activity's handler (0 and 2 close the dialog and the screen and open the main screen, 1 and 3
 * only close them).
 */
public final class DialogClickHandler implements ItemChangeListener {
    public final PanPersonalPmallPointModelActivity activity;
    public final int kind;

    public DialogClickHandler(PanPersonalPmallPointModelActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemChanged(BaseDialog dialog, int which) {
        switch (kind) {
            case 0:
                PanPersonalPmallPointModelActivity.dismissAndOpenPkRoom(activity, dialog, which);
                return;
            case 1:
                PanPersonalPmallPointModelActivity.dismissAndClose(activity, dialog, which);
                return;
            case 2:
                PanPersonalPmallPointModelActivity.dismissAndOpenPkRoomOnLeave(activity, dialog, which);
                return;
            case 3:
                PanPersonalPmallPointModelActivity.dismissAndCloseOnLeave(activity, dialog, which);
                return;
            default:
        }
    }
}
