package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

/**
 * Binds the slot options of a room mode (RoomSlotViewModel.Slot) into UserItemBinding cells: the
 * slot's icon, its number, and the selected state that the cell's selectors show.
 */
public final class SlotAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        UserItemBinding binding = ((PhotoGridAdapter.GridViewHolder) holder).getBinding();
        RoomSlotViewModel.Slot slot = (RoomSlotViewModel.Slot) item;
        binding.container.setSelected(slot.selected);
        binding.subtitle.setSelected(slot.selected);
        binding.avatar.setImageResource(slot.res);
        binding.subtitle.setText(String.valueOf(slot.num));
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return new PhotoGridAdapter.GridViewHolder(UserItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
