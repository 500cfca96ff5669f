package unnamed;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Presenter of the plain and game room modes (0, 1, 2 and the game modes): the room fragment
 * attaches it to the seat list and its containers, and it holds the room's current event, whose
 * type and two groups of scores the seat effects show.
 */
public class EventCode implements Presenter2<PlayerControls> {
    public KoomView koomView;
    public FrameLayout container;
    public RecyclerView seatList;
    public RelativeLayout seatContainer;
    public Event currentEvent;

    /** A room event: its type and the scores of its two sides. */
    public static class Event {
        public int type;
        public ArrayList firstGroup;
        public ArrayList secondGroup;
    }

    /** Keeps the views the room fragment hands over for this mode. */
    public void attach(KoomView koomView, FrameLayout container, RecyclerView seatList, RelativeLayout seatContainer) {
        this.koomView = koomView;
        this.container = container;
        this.seatList = seatList;
        this.seatContainer = seatContainer;
    }

    public Event getCurrentEvent() {
        return currentEvent;
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void destroy() {
        detachView();
        currentEvent = null;
    }

    @Override
    public void detachView() {
        koomView = null;
        container = null;
        seatList = null;
        seatContainer = null;
    }

    @Override
    public void onQueueChanged() {
    }

    @Override
    public void onBadgesChanged() {
    }

    @Override
    public void onMicEffectsChanged() {
    }

    @Override
    public void setSelfOnSeat(boolean onSeat) {
    }

    @Override
    public void seekTo(int position) {
    }

    @Override
    public void onSpeaking(VolumeInfo volume) {
    }

    @Override
    public void bindRoom(ServerConfig3 room) {
    }

    @Override
    public void onCallInfo(int userId, CallInfo callInfo) {
    }

    @Override
    public void onPackChanged(int userId, PackItem item, int position) {
    }
}
