/*
 * Builds and drives a row of mic seat views over a room screen, and keeps it in step with session
 * callbacks. The constructor only creates the seat row and its SeatAdapter. play() builds, once, a
 * ConstraintLayout in the container that holds that row and a mic icon, and adds seat 0. On every
 * call it also syncs the icon with the current user and refreshes the adapter. The session
 * callbacks forward to the adapter, and onItems also shows, hides or creates seat 1 from the
 * room's seat state. release() removes the built layout and destroys the model.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.revocation.about.accept.DynamicImageView;

public final class MicSeatController extends FrameBinding<OverlayListener> implements SessionListener {
    public final LinearLayout seatRow;
    public final SeatAdapter seatAdapter;
    /**
     * Null until play() builds the layout; seekTo and onItems check for null, so they do nothing
     * to the icon before then.
     */
    public ImageView micIcon;
    /**
     * Set at the end of play()'s build block. Once it is non-null, later play() calls skip the
     * build.
     */
    public ConstraintLayout seatLayout;

    /**
     * Creates the row and the adapter that owns it before any layout exists, so callbacks that
     * arrive before play() still reach a SeatAdapter.
     */
    public MicSeatController(
            ViewPresenter viewPresenter,
            KoomView koomView,
            FrameLayout frameLayout,
            OverlayListener contract
    ) {
        super(koomView, frameLayout, contract);
        Intrinsics.checkNotNullParameter(viewPresenter, "core");
        Intrinsics.checkNotNullParameter(koomView, "koomView");
        this.seatRow = new LinearLayout(this.container.getContext());
        this.seatAdapter = new SeatAdapter(this.seatRow, koomView);
    }

    public static void onMicClick(View view) {
        toggleMic(view);
    }

    /**
     * Width 0 with weight 1 gives each seat an equal share of the row's weight sum. With seats 0
     * and 1 added, each seat takes a quarter of the width, and the centred gravity splits the
     * spare half across both sides. Seat 0 gets its own icon and title, and every other index gets
     * the shared ones. The seat is registered with seatAdapter and then added to the row.
     */
    private void addSeat(int index) {
        AloStatic.AlO_PACK += 31;
        SeatView seat = new SeatView(this.seatRow, index);
        int horizontalMargin = DensityUtils2.seatMargin;
        SeatView.setMarginsDefault(seat, horizontalMargin, horizontalMargin, 0, 4, null);
        ViewGroup.LayoutParams layoutParams = seat.getView().getLayoutParams();
        // Params of any other type are left alone rather than cast, so the weight split applies
        // only when the seat sits in LinearLayout params.
        if (!(layoutParams instanceof LinearLayout.LayoutParams)) {
            layoutParams = null;
        }

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;

        if (linearParams != null) {
            linearParams.width = 0;
            linearParams.weight = 1.0f;
        }

        seat.setStyle(0);
        seat.setBadgeVisibility(View.GONE);
        DynamicImageView.PlayDynamicInfo playDynamicInfo = seat.getDynamicInfo();
        DynamicImageView.ShowInfo showInfo = null;
        // Either the dynamic info or its show info may be absent; the file name is set only when
        // both exist.
        if (playDynamicInfo != null) {
            showInfo = playDynamicInfo.getShowInfo();
        }

        if (showInfo != null) {
            showInfo.setFileName(BirthdayPresenter.SEAT_FILE_NAME);
        }

        seat.setIconRes(index == 0 ? R.drawable.aa7 : R.drawable.aa8);
        seat.setSecondaryIconRes(R.drawable.aa9);
        seat.setPrimaryColor(R.color.ge);
        seat.setSecondaryColor(R.color.ge);
        seat.setTertiaryColor(R.color.ge);
        seat.setTitleRes(index == 0 ? R.string.zi : R.string.a2c);
        this.seatAdapter.addSeatView(seat);
        this.seatRow.addView(seat.getView());
    }

    /**
     * The icon's selected state decides the call: selected disables the mic and unselected shows
     * it. onItems sets selected to the opposite of "seat 1 occupied", so while seat 1 is free a
     * click calls disableMic.
     */
    private static void toggleMic(View view) {
        AloStatic.AlO_PACK += 31;
        if (view.isSelected()) {
            AloRoomJ.disableMic(1, 1, "");
        } else {
            AloRoomJ.showMic(1, 1, "");
        }

    }

    @Override
    public void onMessage(int index, PackItem pack, int extra) {
        AloStatic.AlO_PACK += 31;
        SeatView seat = (SeatView) this.seatAdapter.getSeats().get(index);
        // A null entry skips binding for that index.
        if (seat != null) {
            seat.bindPack(index, pack, extra);
        }

    }

    @Override
    public void release() {
        AloStatic.AlO_PACK += 31;
        // The layout is removed only if play() built it, and the model is destroyed only when
        // present.
        if (this.seatLayout != null) {
            this.container.removeView(this.seatLayout);
        }
        Decorations model = this.model;
        if (model != null) {
            ((OverlayListener) model).destroy();
        }
    }

    @Override
    public void seekTo(int status) {
        AloStatic.AlO_PACK += 31;
        if (this.micIcon != null) {
            // ApiResult.isOkStatus decides: an OK status shows the icon, and any other status
            // removes it from layout.
            this.micIcon.setVisibility(ApiResult.isOkStatus(status) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onError3(VolumeInfo volumeInfo2) {
        AloStatic.AlO_PACK += 31;
        this.seatAdapter.onError(volumeInfo2);
    }

    @Override
    public void onClose() {
        AloStatic.AlO_PACK += 31;
        this.seatAdapter.onClose();
    }

    @Override
    public void onOpen() {
        AloStatic.AlO_PACK += 31;
        this.seatAdapter.onOpen();
    }

    @Override
    public void setMuted(boolean muted) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onItems(List<? extends ApiResult> users) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(users, "users");
        // occupied is RoomManager's seat state for seat 1, queried with the arguments 1, true and
        // 2. An existing seat 1 view is hidden when occupied and shown otherwise. A missing one is
        // created only when the seat is free, so no view is ever built for an occupied seat.
        boolean occupied = RoomManager.getInstance().isSeatState(1, true, 2);
        if (this.micIcon != null) {
            this.micIcon.setSelected(!occupied);
        }

        SeatAdapter adapter = this.seatAdapter;
        SeatView seatView = (SeatView) adapter.getSeatViews().get(1);
        if (seatView != null) {
            seatView.getView().setVisibility(occupied ? View.GONE : View.VISIBLE);
        } else if (!occupied) {
            this.addSeat(1);
        }

        adapter.setItems(users);
    }

    @Override
    public void play() {
        AloStatic.AlO_PACK += 31;
        if (this.seatLayout == null) {
            FrameLayout container = this.container;
            ConstraintLayout layout = new ConstraintLayout(container.getContext());
            layout.setClipChildren(false);
            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            android.view.ViewGroup.LayoutParams containerParams = container.getLayoutParams();
            if (!(containerParams instanceof ViewGroup.MarginLayoutParams)) {
                containerParams = null;
            }

            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) containerParams;
            if (marginParams != null) {
                // Negating the container's own start and end margins lets the layout reach past
                // them. For example, a container with a 16px start margin gets a layout with a
                // -16px start margin, so the layout's edge sits where the container's margin
                // begins.
                params.setMarginStart(-marginParams.getMarginStart());
                params.setMarginEnd(-marginParams.getMarginEnd());
            }

            container.addView(layout, params);
            LinearLayout row = this.seatRow;
            // A weightSum of 4 gives four seat slots.
            row.setGravity(Gravity.CENTER);
            row.setClipChildren(false);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setWeightSum(4.0F);
            // The row is detached from any former parent first, because addView throws
            // IllegalStateException for a view that already has a parent.
            ViewParent parent = row.getParent();

            if (!(parent instanceof ViewGroup)) {
                parent = null;
            }

            ViewGroup parentGroup = (ViewGroup) parent;
            if (parentGroup != null) {
                parentGroup.removeView(row);
            }

            ConstraintLayout.LayoutParams rowParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Constrained to all four edges of the new layout, with the row's wrapped height and
            // its top margin.
            rowParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            rowParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            rowParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            rowParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            int topMargin = DensityUtils2.rowTopMargin;
            rowParams.topMargin = topMargin;
            layout.addView(row, rowParams);
            this.micIcon = new ImageView(layout.getContext());
            this.micIcon.setImageResource(R.drawable.a9n);
            // The icon is pinned to the top-start corner with the row's top margin, so the two
            // line up vertically.
            ConstraintLayout.LayoutParams iconParams = new ConstraintLayout.LayoutParams(DensityUtils2.micIconWidth, DensityUtils2.micIconHeight);
            iconParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            iconParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            iconParams.topMargin = topMargin;
            iconParams.setMarginStart(DensityUtils2.micIconMarginStart);
            layout.addView(this.micIcon, iconParams);
            View icon = this.micIcon;
            if (icon != null) {
                icon.setOnClickListener(new ViewClickListener(1));
            }

            SeatMenuAction micClickListener = new SeatMenuAction();
            this.seatAdapter.setMenuListener(micClickListener);
            // Only seat 0 is built here; onItems adds seat 1 once the room reports it free.
            this.addSeat(0);
            this.seatLayout = layout;
        }

        // Runs on every play(), whether or not the build block ran: the icon follows the current
        // user's status and the adapter refreshes.
        ApiResult user = RoomManager.getInstance().getCurrentUser();

        if (user != null) {
            this.seekTo(user.getStatus());
        }

        this.seatAdapter.refresh();
    }

    @Override
    public void onUpdate(int seatIndex, CallInfo giftBean) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(giftBean, "giftBean");
        this.seatAdapter.updateSeat(seatIndex, giftBean);
    }
}
