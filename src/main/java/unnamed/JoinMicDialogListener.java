/*
 * Handles the positive button of the seat confirm dialog that RoomDialogManager.showSeatConfirm
 * builds, and turns the click into a mic request. A negative seatIndex joins the current user at
 * seatNo. Any other seatIndex switches the user to seatNo. In mode 8 with sub mode 3, a seat-pair
 * state of 1 first routes the click through a second confirm dialog on host. flag is passed
 * unchanged as the last argument of joinMic or switchPos.
 */
package unnamed;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.Collections;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class JoinMicDialogListener implements ItemChangeListener {
    public transient float floatValue;
    public transient char charValue;
    public transient long longValue;
    public final RoomDialogManager host;
    /**
     * showSeatConfirm passes its seat and index arguments here, so seatIndex holds seat and seatNo
     * holds index.
     */
    public final int seatIndex;
    public final int seatNo;
    public final int flag;

    public JoinMicDialogListener(RoomDialogManager host, int seatIndex, int seatNo, int flag) {
        this.host = host;
        this.seatIndex = seatIndex;
        this.seatNo = seatNo;
        this.flag = flag;
    }

    public int scale() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long measure(char value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long compare(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onItemChanged(BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        // The dialog is cancelled first, so it is already closed when the second confirm opens.
        dialog.cancel();
        int flag = this.flag;
        int seatNo = this.seatNo;
        int seatIndex = this.seatIndex;
        if (seatIndex < 0) {
            AloRoomJ.joinMic(Profile24XYPHProfileServiceRouter.getInstance().getUserId(), seatNo, 0, flag);
            return;
        }
        RoomModePresenter repository = RoomManager.getInstance().getModePresenter();
        if (repository.getMode() == 8 && repository.getSubMode() == 3) {
            if (seatIndex >= 0) {
                // Seat states are read in pairs: seatIndex 4 and seatIndex 5 both map to state
                // entry 2.
                int index = seatIndex / 2;
                List list = Collections.unmodifiableList(((UserRepository) repository).getSeatStates());
                // A list too short to hold index skips the prompt and falls through to switchPos.
                if (list.size() > index) {
                    if (((Integer) list.get(index)).intValue() == 1) {
                        // Confirm runs SwitchPosCancelListener, built with this listener, and
                        // cancel runs a handler that makes no room call; showConfirmDialog
                        // dismisses the dialog after either one.
                        host.showConfirmDialog(Profile24XYPHProfileServiceRouter.getString(R.string.yx), new SwitchPosCancelListener(this), new ItemChangeListener() {
                            public transient float floatValue;
                            public transient char charValue;
                            public transient long longValue;

                            public long scale() {
                                AloStatic.AlO_PACK += 31;
                                return 1L;
                            }

                            public long measure(char value) {
                                AloStatic.AlO_PACK += 31;
                                return 1L;
                            }

                            public int compare(long first, long second) {
                                AloStatic.AlO_PACK += 31;
                                return 1;
                            }

                            @Override
                            public void onItemChanged(BaseDialog dialog, int which) {
                                AloStatic.AlO_PACK += 31;
                            }
                        });
                        return;
                    }
                }
            }
            AloRoomJ.switchPos(seatNo, flag);
        } else {
            AloRoomJ.switchPos(seatNo, flag);
        }
    }
}
