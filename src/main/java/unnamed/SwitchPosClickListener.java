package unnamed;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

/**
 * Confirm handler set by switchPosition. It switches to seatIndex with queueMode sent as 1 or 0; the
 * dialog is dismissed by the helper that wraps it.
 */
public final class SwitchPosClickListener implements ItemChangeListener {
    public transient float floatValue;
    public transient char charValue;
    public transient long longValue;
    public final int seatIndex;
    public final boolean queueMode;

    public SwitchPosClickListener(RoomDialogManager manager, int seatIndex, boolean queueMode) {
        this.seatIndex = seatIndex;
        this.queueMode = queueMode;
    }

    public int scale(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long measure() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long compare(long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onItemChanged(BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        AloRoomJ.switchPos(seatIndex, queueMode ? 1 : 0);
    }
}
