/*
 * Lists the song types as centred text rows and keeps exactly one of them selected. A row's look
 * comes from its entry's enabled flag: selected rows are purple, the others grey. A tap makes only
 * that entry enabled, redraws every row, and passes the entry's status to the listener as the
 * chosen id.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The song types of SongTypeDialog, one row each with the type's name. The enabled entry is the
 * selected one; tapping a row selects it and reports its id (the entry's status).
 */
public final class SongTypeAdapter extends RecyclerView.Adapter<SongTypeAdapter.Holder> {

    public interface OnSelectListener {
        void onSelectedIdChanged(int selectId);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public Holder(TextView view) {
            super(view);
            this.nameView = view;
        }
    }

    public final List<MediaEntry> data = new ArrayList<>();
    public OnSelectListener listener;

    public List<MediaEntry> getData() {
        return data;
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not show up; a null list leaves the adapter empty.
     */
    public void setData(List<MediaEntry> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 12dp converted to pixels for the row padding; at density 3 this gives 36px on each side.
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics()));
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MediaEntry entry = data.get(position);
        holder.nameView.setText(entry.getName());
        holder.nameView.setSelected(entry.isEnabled());
        holder.nameView.setTextColor(entry.isEnabled() ? Color.parseColor("#FF7B4DFF") : Color.parseColor("#FF666666"));
        // The position is read when the row is tapped, not when it is bound. It may then be -1 for
        // a row being removed, which select ignores.
        holder.nameView.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    /** Makes the entry at the position the only enabled one and reports its id. */
    public void select(int position) {
        // Out-of-range positions, including -1 from a detached row, change nothing and report
        // nothing.
        if (position < 0 || position >= data.size()) {
            return;
        }
        // Example: entries A, B, C with B enabled; select(2) clears A and B, enables C, redraws
        // all rows, and reports C's status.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setEnabled(i == position);
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectedIdChanged(data.get(position).getStatus());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
