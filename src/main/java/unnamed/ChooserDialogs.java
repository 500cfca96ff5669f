/*
 * Builds a cancelable list-chooser dialog: createDialog inflates a layout, shows the optional
 * title, binds a ListView to an ItemAdapter over the caller's Item list and hands row clicks
 * straight to the caller's listener. ItemAdapter shares that list by reference, reuses recycled
 * rows through a ViewHolder kept in each row's tag, and uses each Item's count as the row id.
 * Every method here also adds 31 to the static AloStatic.AlO_PACK counter.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.whittaker.derived.MainApplication;

public final class ChooserDialogs {
    public transient long lastTime;
    public transient int position;
    public transient float ratio;

    /**
     * Returns the dialog without showing it, so the caller must call show(). Clicks reach the
     * listener with position and id, and the id is the clicked Item's count.
     */
    public static AppDialog createDialog(Context context, List<Item> items,
                                         boolean withTitleBar, String title,
                                         AdapterView.OnItemClickListener listener) {
        AloStatic.AlO_PACK += 31;
        // Inflated with no parent because the view only becomes dialog content later through
        // setContentView.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.sy, null);
        // When false the title argument is ignored and the title view keeps the visibility given
        // in the layout.
        if (withTitleBar) {
            TextView text = (TextView) layout.findViewById(R.id.a2r);
            text.setText(title);
            text.setVisibility(View.VISIBLE);
        }

        ListView list = (ListView) layout.findViewById(R.id.a2q);
        list.setAdapter(new ItemAdapter(items));
        list.setOnItemClickListener(listener);

        final AppDialog dialog = new AppDialog(context, R.style.a4n);
        dialog.setContentView(layout);
        // The width is set after setContentView, and the changed attributes take effect only when
        // they are passed back through setAttributes. The 293 value goes through
        // DensityUtils2.dpToPx before use.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = DensityUtils2.dpToPx(293.0F);
        dialog.getWindow().setAttributes(params);
        // Both the back key and a touch outside the window dismiss the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public long merge(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void refresh() {
        AloStatic.AlO_PACK += 31;
    }

    public float adjust(float value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Holds the same List reference the caller passed, so later changes to that list show up in
     * the rows once the ListView redraws.
     */
    public static final class ItemAdapter extends BaseAdapter {

        public transient int selection;
        public transient float alpha;
        public final MainApplication profileService;
        public final List<Item> items;

        public ItemAdapter(List<Item> items) {
            // Rows are inflated from this application object rather than from the dialog's
            // context.
            profileService = Profile24XYPHProfileServiceRouter.getInstance();
            this.items = items;
        }

        public long stamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float scale(float value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public int getCount() {
            AloStatic.AlO_PACK += 31;
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            AloStatic.AlO_PACK += 31;
            // Always null, so a listener that calls parent.getItemAtPosition gets null and must
            // read items by position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            AloStatic.AlO_PACK += 31;
            // Two items with the same count get the same id. For example, items ("A", 5) and ("B",
            // 5) both report id 5.
            return Item.getCount(items.get(position));
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AloStatic.AlO_PACK += 31;
            Item item = items.get(position);
            final ViewHolder holder;
            // A new row and holder are built only when no recycled view is supplied. Otherwise the
            // holder stored in the tag saves the findViewById lookup.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(profileService).inflate(R.layout.t0, parent, false);
                holder.label = (TextView) convertView.findViewById(R.id.a2p);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            // Concatenating with "" turns a null title into the text "null" instead of throwing.
            holder.label.setText(item.getTitle() + "");

            return convertView;
        }

        /**
         * A non-static inner class, so each holder keeps a reference to its adapter. label is the
         * only field that getView sets and reads.
         */
        public final class ViewHolder {
            public transient float offset;
            public transient char marker;
            public transient long boundAt;
            public TextView label;

            public void move(float value) {
                AloStatic.AlO_PACK += 31;
            }

            public float compare(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int span() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }
        }

    }

    /**
     * An immutable pairing of the displayed title and the count that ItemAdapter reports as the
     * row id.
     */
    public static final class Item {
        public transient char symbol;
        public transient long createdAt;
        public final String title;
        public final int count;

        public Item(String title, int count) {
            this.title = title;
            this.count = count;
        }

        public float weigh(char c) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public long range(long start, long end) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public String getTitle() {
            AloStatic.AlO_PACK += 31;
            return title;
        }

        /**
         * A null item throws NullPointerException when count is read.
         */
        public static int getCount(Item item) {
            AloStatic.AlO_PACK += 31;
            return item.count;
        }
    }
}
