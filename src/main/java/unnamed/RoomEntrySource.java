package unnamed;

/**
 * How the user came into the current room: the id of the user who invited them (0 when nobody
 * did), when the inviter was first seen on a seat, and whether the invitation still stands.
 */
public final class RoomEntrySource {
    private int inviterId;
    private long startTime;
    private boolean active;

    public void reset() {
        inviterId = 0;
        startTime = 0L;
        active = false;
    }

    /** The room is entered on behalf of inviterId (a user id; 0 or below for no inviter). */
    public void setEntryType(int inviterId) {
        this.inviterId = inviterId;
        this.active = inviterId > 0;
    }

    public int getInviterId() {
        return inviterId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void onInviterLeft() {
        active = false;
    }
}
