/*
 * Deferred action on a RoomSeatPanel, where the mode picks one of two static panel operations when
 * the runnable is run.
 */
package unnamed;

public final class TargetRunnable implements Runnable {
    public final int mode;
    public final RoomSeatPanel target;

    public TargetRunnable(RoomSeatPanel roomSeatPanel, int i) {
        this.mode = i;
        this.target = roomSeatPanel;
    }

    @Override
    public final void run() {
        int i = this.mode;
        RoomSeatPanel panel = this.target;
        // Mode 0 refreshes the seats; any other value resets them.
        switch (i) {
            case 0:
                RoomSeatPanel.refreshSeats(panel);
                break;
            default:
                RoomSeatPanel.resetSeats(panel);
                break;
        }
    }
}
