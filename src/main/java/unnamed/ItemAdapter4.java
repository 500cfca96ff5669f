package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The seat grid of a room mode (LiveMicOverlayPresenter.seatList): one cell per seat of the
 * room's seat list, with the seated user's avatar and name. Seat overlays (BadgeBinder) get each
 * holder as it is bound; the holders are kept under the seated user's id, so an overlay can
 * reach the cell of one user.
 */
public class ItemAdapter4 extends RecyclerView.Adapter<ItemAdapter4.ItemHolder> {

    /** A tap on a seat cell or on a view an overlay added to it. */
    public interface OnSeatClickListener {
        void onItemClick(View view, int position);
    }

    public final Context context;
    public final SparseArray<ItemHolder> holders = new SparseArray<>();
    public final List<BadgeBinder> binders = new ArrayList<>();
    public final List<SeatEntry> seats = new ArrayList<>();
    public SparseArray<SeatEntry> badges;
    public int badgeMode;
    public int seatCount;
    /** 1 while an overlay has attached its decorations to the holders. */
    public int bindMode;
    public OnSeatClickListener itemClickListener;
    public int avatarWidth;
    public int avatarHeight;
    public int avatarFrameRes;

    public ItemAdapter4(Context context) {
        this.context = context;
    }

    /** The room's seats and their badges, as RoomManager hands them to the room mode. */
    public void setData(List<SeatEntry> seats, int badgeMode, SparseArray<SeatEntry> badges, int seatCount) {
        this.seats.clear();
        if (seats != null) {
            this.seats.addAll(seats);
        }
        this.badgeMode = badgeMode;
        this.badges = badges;
        this.seatCount = seatCount;
        notifyDataSetChanged();
    }

    /** The user seated at position, or null for a free seat. */
    public ApiResult getItem(int position) {
        SeatEntry seat = seats.get(position);
        return seat != null ? seat.getUser() : null;
    }

    /** A seat whose state is not 0 is locked, as RoomManager.isSeatUsed reads it. */
    public boolean isLocked(int position) {
        if (position < 0 || position >= seats.size()) {
            return false;
        }
        SeatEntry seat = seats.get(position);
        return seat != null && seat.getState() != 0;
    }

    public void addBinder(BadgeBinder binder) {
        if (binder != null && !binders.contains(binder)) {
            binders.add(binder);
            notifyDataSetChanged();
        }
    }

    /** Takes the overlay away again, with the decorations it put on the cells. */
    public void removeBinder(BadgeBinder binder) {
        binders.remove(binder);
        for (int i = 0; i < holders.size(); i++) {
            ItemHolder holder = holders.valueAt(i);
            if (holder != null && holder.decoration != null) {
                holder.decoration.destroy();
                holder.decoration = null;
            }
        }
        bindMode = 0;
        notifyDataSetChanged();
    }

    /** Size of the avatar frame and its drawable, applied to every cell. */
    public void setAvatarFrame(int width, int height, int frameRes) {
        this.avatarWidth = width;
        this.avatarHeight = height;
        this.avatarFrameRes = frameRes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return seats.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seat_grid_item, parent, false);
        final ItemHolder holder = new ItemHolder(view);
        view.setOnClickListener(v -> {
            if (itemClickListener != null && holder.getLayoutPosition() >= 0) {
                itemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // The holder moves to the key of the user it now shows.
        int old = holders.indexOfValue(holder);
        if (old >= 0) {
            holders.removeAt(old);
        }
        ApiResult user = getItem(position);
        holder.result = user;
        holders.put(user != null ? user.getCount() : -1 - position, holder);

        holder.nameView.setText(user != null ? user.getNickname() : "");
        if (user != null && user.getDetail() != null) {
            ImageLoader2.getInstance().cancelImage(user.getDetail().getCoverUrl(), holder.avatar);
        } else {
            holder.avatar.setImageDrawable(null);
        }
        if (avatarFrameRes != 0) {
            holder.contentView.setBackgroundResource(avatarFrameRes);
            ViewGroup.LayoutParams params = holder.contentView.getLayoutParams();
            params.width = avatarWidth;
            params.height = avatarHeight;
            holder.contentView.setLayoutParams(params);
        }
        holder.overlay.setVisibility(isLocked(position) ? View.VISIBLE : View.INVISIBLE);
        for (BadgeBinder binder : binders) {
            binder.attachBadge(holder, position);
            binder.bindBadge(holder, position);
        }
    }

    /** One seat cell; its itemView is a ConstraintLayout that overlays add their views to. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        /** The avatar with its frame. */
        public final View contentView;
        public final CircleImageView avatar;
        public final View overlay;
        public final View statusView;
        public final ImageView badgeIcon;
        public final TextView nameView;
        /** The user shown, or null for a free seat. */
        public ApiResult result;
        /** The piece an overlay added to this cell. */
        public Decorations.Decoration decoration;

        public ItemHolder(View itemView) {
            super(itemView);
            this.contentView = itemView.findViewById(R.id.seat_grid_content);
            this.avatar = itemView.findViewById(R.id.fs);
            this.overlay = itemView.findViewById(R.id.seat_grid_overlay);
            this.statusView = itemView.findViewById(R.id.seat_grid_status);
            this.badgeIcon = itemView.findViewById(R.id.seat_grid_badge_icon);
            this.nameView = itemView.findViewById(R.id.seat_grid_name);
        }
    }
}
