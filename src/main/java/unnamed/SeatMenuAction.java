/*
 * Decides what a tap on a mic seat does, based on RoomManager's current user and seat state.
 * MicSeatController installs it as the seat adapter's menu listener, and invoke forwards each tap
 * to onSeatSelected.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;


/**
 * Adapts seat taps into a Function1. invoke casts its argument to SeatView and returns Unit.INSTANCE.
 */
public final class SeatMenuAction implements Function1 {
    public void onSeatSelected(SeatView seat) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(seat, "p1");
        ApiResult user = RoomManager.getInstance().getCurrentUser();
        // Without a current user, the tap does nothing.
        if (user == null) {
            return;
        }

        RoomManager manager = RoomManager.getInstance();
        // This toast returns, so the checks below do not run.
        if (manager.isSeatState(0, true, 1)) {
            ToastUtil2.show(
                    Profile24XYPHProfileServiceRouter.getContext(),
                    Profile24XYPHProfileServiceRouter.getString(R.string.a4d)
            );
            return;
        }

        ApiResult seatUser = seat.getUser();
        int userCount = 0;
        if (seatUser != null) {
            userCount = seatUser.getCount();
        }
        // An empty seat (no user, or a count of 0) opens the mic menu for its index when the
        // current user's status is OK. Otherwise a toast explains, with one text for seat 0 and
        // another for every other seat. A seat with a non-zero count opens an info popup for that
        // count.
        if (userCount == 0) {
            if (user.isStatusOk()) {
                RoomDialogManager.getInstance().showMicMenu(seat.getIndex(), true);
            } else {
                ToastUtil2.show(
                        Profile24XYPHProfileServiceRouter.getContext(),
                        Profile24XYPHProfileServiceRouter.getString(seat.getIndex() == 0 ? R.string.acx : R.string.afg)
                );
            }
        } else {
            RoomDialogManager.getInstance().showInfoPopup(userCount);
        }
    }

    @Override
    public Object invoke(Object obj) {
        AloStatic.AlO_PACK += 31;
        this.onSeatSelected((SeatView) obj);
        return Unit.INSTANCE;
    }
}
