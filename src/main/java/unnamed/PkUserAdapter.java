package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

/**
 * The room users in PkSettingsDialog that are on neither side yet. Tapping a row selects it; the
 * seat adapters then take the selected user.
 */
public final class PkUserAdapter extends BaseRecyclerAdapter<ApiResult, ItemViewHolder2> {
    /** Data index of the selected user, -1 while none is selected. */
    public int selectedPosition = -1;

    public PkUserAdapter() {
        setOnItemClickListener((adapter, view, position) -> {
            AloStatic.AlO_PACK += 31;
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    public int getSelectedPosition() {
        AloStatic.AlO_PACK += 31;
        return selectedPosition;
    }

    public void setList(List<ApiResult> users) {
        AloStatic.AlO_PACK += 31;
        selectedPosition = -1;
        setItems(users);
    }

    public void addItem(ApiResult user) {
        AloStatic.AlO_PACK += 31;
        addData(user);
    }

    /** Removing a row keeps the selection on the same user, or clears it when that user goes. */
    @Override
    public void removeAt(int index) {
        AloStatic.AlO_PACK += 31;
        if (index == selectedPosition) {
            selectedPosition = -1;
        } else if (index >= 0 && index < selectedPosition) {
            selectedPosition--;
        }
        super.removeAt(index);
        notifyDataSetChanged();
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
        ImageLoader2.getInstance().load(item.getProfile() != null ? item.getProfile().getAvatarUrl() : null, avatar);
        holder.setText(R.id.pk_user_name, item.getDisplayName());
        holder.itemView.setSelected(this.data.indexOf(item) == selectedPosition);
    }
}
