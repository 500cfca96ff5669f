package unnamed;

import android.text.TextUtils;

/**
 * The frame a user on the mic shows around the seat, as RoomManager.findSlot gives it for a user
 * id. MatchCardViewHolder shows frame's url when isValid says the slot has one.
 */
public final class SeatFrame {
    public int userId;
    public Frame frame;

    public SeatFrame(int userId, Frame frame) {
        this.userId = userId;
        this.frame = frame;
    }

    /** True for a slot that has a frame with an address. */
    public static boolean isValid(SeatFrame slot) {
        return slot != null && slot.frame != null && !TextUtils.isEmpty(slot.frame.getUrl());
    }

    public static final class Frame {
        public final String url;

        public Frame(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
