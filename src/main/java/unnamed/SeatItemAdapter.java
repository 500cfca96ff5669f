package unnamed;

import android.content.Context;

/**
 * The room's seat grid, with a default avatar (a picture address or a drawable id) that a seat
 * shows when it has no user picture of its own.
 */
public class SeatItemAdapter extends ItemAdapter4 {
    private Object defaultAvatar;

    public SeatItemAdapter(Context context) {
        super(context);
    }

    public Object getDefaultAvatar() {
        return defaultAvatar;
    }

    public void setDefaultAvatar(Object defaultAvatar) {
        this.defaultAvatar = defaultAvatar;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ApiResult user = getItem(position);
        if (defaultAvatar != null && (user == null || user.getDetail() == null)) {
            ImageLoader2.getInstance().load(defaultAvatar, holder.avatar);
        }
    }
}
