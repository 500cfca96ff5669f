package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the seat views of one seat row, keyed by seat index. The caller builds each SeatView and
 * adds it to the row itself; the adapter sets the seat click listener on it, puts the current
 * users on the seats (user list position = seat index), and shows who is speaking.
 */
public final class SeatAdapter {
    public final ViewGroup container;
    public final KoomView koomView;
    public final SparseArray<SeatView> seats = new SparseArray<>();
    public Function1<? super SeatView, Unit> clickListener;
    public List<? extends ApiResult> items = new ArrayList<>();

    public SeatAdapter(ViewGroup container, KoomView koomView) {
        this.container = container;
        this.koomView = koomView;
    }

    public SparseArray<SeatView> getSeats() {
        return this.seats;
    }

    public SparseArray<SeatView> getSeatViews() {
        return this.seats;
    }

    public SparseArray<SeatView> getSeatMap() {
        return this.seats;
    }

    public void setMenuListener(Function1<? super SeatView, Unit> listener) {
        this.clickListener = listener;
        for (int i = 0; i < this.seats.size(); i++) {
            this.seats.valueAt(i).setClickListener(listener);
        }
    }

    public void setOnItemClick(Function1<? super SeatView, Unit> listener) {
        setMenuListener(listener);
    }

    public void addSeat(SeatView seat) {
        this.seats.put(seat.getSeatIndex(), seat);
        seat.setClickListener(this.clickListener);
        bind(seat);
    }

    public void addSeatView(SeatView seat) {
        addSeat(seat);
    }

    /** Puts users on the seats: the user at list position i sits on seat i, null for empty. */
    public void setItems(List<? extends ApiResult> users) {
        this.items = users != null ? users : new ArrayList<ApiResult>();
        refresh();
    }

    public void refresh() {
        for (int i = 0; i < this.seats.size(); i++) {
            bind(this.seats.valueAt(i));
        }
    }

    private void bind(SeatView seat) {
        int index = seat.getSeatIndex();
        seat.setUser(index >= 0 && index < this.items.size() ? this.items.get(index) : null);
    }

    public void onOpen() {
        refresh();
    }

    public void onClose() {
        refresh();
    }

    /**
     * A volume report marks its seat as speaking while the volume is above 0; a null report
     * clears the speaking mark of every seat.
     */
    public void onError(VolumeInfo info) {
        if (info == null) {
            for (int i = 0; i < this.seats.size(); i++) {
                SeatView seat = this.seats.valueAt(i);
                seat.setVoiceState(false, seat.muted);
            }
            return;
        }
        SeatView seat = this.seats.get(info.getSeatId());
        if (seat != null) {
            seat.setVoiceState(info.getVolume() > 0, seat.muted);
        }
    }

    /** Call info for a seat: the seat's user is re-bound from the current list. */
    public void updateSeat(int seatIndex, CallInfo callInfo) {
        SeatView seat = this.seats.get(seatIndex);
        if (seat != null) {
            bind(seat);
        }
    }

    public void update(int seatIndex, CallInfo callInfo) {
        updateSeat(seatIndex, callInfo);
    }
}
