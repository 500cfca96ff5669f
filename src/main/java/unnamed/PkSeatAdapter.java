package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

/**
 * One side's seats in PkSettingsDialog: the users placed on that side, then one empty seat (a null
 * item) that shows the side's drawable. Tapping the empty seat takes the user picked in the user
 * list; tapping a user sends it back there.
 */
public final class PkSeatAdapter extends BaseRecyclerAdapter<ApiResult, ItemViewHolder2> {
    public final int emptySeatRes;

    public PkSeatAdapter(int emptySeatRes) {
        this.emptySeatRes = emptySeatRes;
        this.data.add(null);
    }

    /** Places the user on this side, just before the empty seat. */
    public void fillSeat(ApiResult user) {
        AloStatic.AlO_PACK += 31;
        insertItem(this.data.size() - 1, user);
    }

    /** The users placed on this side; the empty seat does not count. */
    public int getUserCount() {
        AloStatic.AlO_PACK += 31;
        return this.data.size() - 1;
    }

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return new ItemViewHolder2(parent, R.layout.pk_user_item);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, ApiResult item) {
        AloStatic.AlO_PACK += 31;
        ImageView avatar = holder.getView(R.id.pk_user_avatar);
        if (item == null) {
            avatar.setImageResource(emptySeatRes);
            holder.setText(R.id.pk_user_name, "");
        } else {
            ImageLoader2.getInstance().load(item.getProfile() != null ? item.getProfile().getAvatarUrl() : null, avatar);
            holder.setText(R.id.pk_user_name, item.getDisplayName());
        }
    }
}
