package unnamed;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

/** Diff of list items that tells items apart by identity and their contents by equals. */
public class DefaultDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem == newItem;
    }

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
