/*
 * Positive-button callback of the confirmation that JoinMicDialogListener raises. It reads seatNo
 * and flag back from that listener and calls AloRoomJ.switchPos with them, so the confirmed switch
 * matches the direct one.
 */
package unnamed;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

public final class SwitchPosCancelListener implements ItemChangeListener {
    public transient char charValue;
    public transient long longValue;
    public final JoinMicDialogListener outer;

    public SwitchPosCancelListener(JoinMicDialogListener joinMicDialogListener) {
        outer = joinMicDialogListener;
    }

    public long scale(char value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int measure(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onItemChanged(BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        JoinMicDialogListener listener = outer;
        AloRoomJ.switchPos(listener.seatNo, listener.flag);
    }
}
