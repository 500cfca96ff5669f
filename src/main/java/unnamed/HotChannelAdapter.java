package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The hot channel list: one row a channel, naming the labels of its records, with the selected
 * channel's row marked. The selected channel's records are the ones last handed over by
 * setRecords; the other channels show the records they came with or that submitGroups gave them.
 */
public class HotChannelAdapter extends BaseRecyclerAdapter<ChannelItem, ItemViewHolder2> {
    public int selectedId;
    public final List<RecordPayload> records = new ArrayList<>();

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    /** A channel's groups of records, as the view model loaded them. */
    public void submitGroups(Pair<ChannelItem, List<RecordPayload>> groups) {
        if (groups == null || groups.getFirst() == null) {
            return;
        }
        for (ChannelItem item : getData()) {
            if (item != null && item.id == groups.getFirst().id) {
                item.items = groups.getSecond();
            }
        }
        notifyDataSetChanged();
    }

    /** The selected channel's records. */
    public void setRecords(List<RecordPayload> records) {
        this.records.clear();
        if (records != null) {
            this.records.addAll(records);
        }
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder2(parent, R.layout.hot_channel_item);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, ChannelItem item) {
        TextView name = holder.getView(R.id.hot_channel_name);
        if (item == null) {
            name.setText("");
            holder.itemView.setSelected(false);
            return;
        }
        List<RecordPayload> shown = item.id == selectedId && !records.isEmpty() ? records : item.items;
        List<String> labels = new ArrayList<>();
        if (shown != null) {
            for (RecordPayload record : shown) {
                if (record != null && !TextUtils.isEmpty(record.label)) {
                    labels.add(record.label);
                }
            }
        }
        name.setText(labels.isEmpty() ? String.valueOf(item.id) : TextUtils.join(", ", labels));
        holder.itemView.setSelected(item.id == selectedId);
    }
}
