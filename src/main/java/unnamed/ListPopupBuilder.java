package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.aloparty.app.R;

/**
 * A dialog that lists menu items, one row each, and reports a tap with the item's id as the
 * listener's id argument. The items stay with the dialog and can be read and replaced.
 */
public class ListPopupBuilder {
    private static final Map<AppDialog, ItemsAdapter> ADAPTERS = new WeakHashMap<>();

    /** One row: its text (or text resource), whether it is checked, its style (-1 warns) and id. */
    public static class Item {
        public final String text;
        public final int textRes;
        public final boolean checked;
        public final int style;
        public final int id;

        public Item(int textRes, boolean checked, int style, int id) {
            this.text = null;
            this.textRes = textRes;
            this.checked = checked;
            this.style = style;
            this.id = id;
        }

        public Item(String text, boolean checked, int style, int id) {
            this.text = text;
            this.textRes = 0;
            this.checked = checked;
            this.style = style;
            this.id = id;
        }

        public Item(String text, boolean checked, int style) {
            this(text, checked, style, 0);
        }

        public String getText(Context context) {
            return text != null ? text : context.getString(textRes);
        }
    }

    /** The type of the popup builders that screens keep; they hold them only. */
    public static final class Builder {
    }

    /** The type of the pick callbacks that screens keep; they hold them only. */
    public interface Callback {
    }

    static final class ItemsAdapter extends BaseAdapter {
        final List<Item> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            Item item = items.get(position);
            int pad = DensityUtils2.dpToPx(16.0F);
            row.setPadding(pad, pad, pad, pad);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setText(item.getText(parent.getContext()));
            row.setTextColor(item.style == -1 ? Color.RED : (item.checked ? Color.BLUE : Color.DKGRAY));
            return row;
        }
    }

    public static AppDialog build(Context context, List<? extends Item> items, AdapterView.OnItemClickListener listener) {
        ItemsAdapter adapter = new ItemsAdapter();
        adapter.items.addAll(items);
        ListView list = new ListView(context);
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(adapter);
        final AppDialog dialog = new AppDialog(context, R.style.a4n);
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onItemClick(parent, view, position, id);
            }
        });
        dialog.setContentView(list);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        ADAPTERS.put(dialog, adapter);
        return dialog;
    }

    public static AppDialog create(Context context, List<? extends Item> items, AdapterView.OnItemClickListener listener) {
        return build(context, items, listener);
    }

    /** The dialog's items, as a list that the caller may change and hand back to applyItems. */
    public static List<Item> getItems(AppDialog dialog) {
        ItemsAdapter adapter = ADAPTERS.get(dialog);
        return adapter == null ? new ArrayList<>() : new ArrayList<>(adapter.items);
    }

    public static void applyItems(List<? extends Item> items, AppDialog dialog) {
        ItemsAdapter adapter = ADAPTERS.get(dialog);
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }
}
