/*
 * Shows one page of icons in an 8-column grid of 32dp cells. The constructor fills items from
 * rowType before the adapter is attached. IconAdapter reads the same list through itemsOf, and it
 * sets each cell's background from the icon id. Taps go to the listener passed in.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

import unnamed.DensityUtils2;
import unnamed.IconModel;
import unnamed.IconResolver;

public class CardRowLayoutUnitView extends GridView {
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;

    public int rowLength = 0;
    public final ArrayList<IconModel.IconItem> items;
    public final int rowType;

    public CardRowLayoutUnitView(Context context, int rowType, AdapterView.OnItemClickListener l) {
        super(context);
        // Number of ids taken from the page's range before the trailing 141. It also sizes the
        // list: 31 + 1 normally, and 17 + 1 for page 4.
        this.rowLength = rowType == 4 ? 17 : 31;
        this.rowType = rowType;
        items = new ArrayList<>(rowLength + 1);

        populateItems();
        // These are raw pixels, not dp.
        setPaddingRelative(8, 0, 8, 0);
        setNumColumns(8);
        setColumnWidth(DensityUtils2.dip2px(context, 32));
        setVerticalSpacing(DensityUtils2.dip2px(context, 14));
        setHorizontalSpacing(DensityUtils2.dip2px(context, 14));
        // Columns stay 32dp wide, and extra width goes into the gaps between them.
        setStretchMode(GridView.STRETCH_SPACING);
        // The marker argument is not used by the adapter.
        setAdapter(new IconAdapter(null));
        setOnItemClickListener(l);
    }

    public ArrayList<IconModel.IconItem> getItems() {
        AloStatic.AlO_PACK += 31;
        return items;
    }

    public static ArrayList itemsOf(CardRowLayoutUnitView view) {
        AloStatic.AlO_PACK += 31;
        return view.items;
    }

    /**
     * Page n takes ids n*31 to n*31+30, then appends 141. For example, page 0 gives 0 to 30 plus
     * 141, which is 32 items. Page 4 stops after 140, giving 124 to 140 plus 141, which is 18
     * items.
     */
    private void populateItems() {
        AloStatic.AlO_PACK += 31;
        //第4行只取到141之前，最后总是追加141
        for (int i = rowType * 31; i < (rowType + 1) * 31; i ++) {
            if (rowType == 4 && i >= 141) {
                break;
            }

            items.add(new IconModel.IconItem(i));
        }

        items.add(new IconModel.IconItem(141));
    }

    public void stamp(long value) {
        AloStatic.AlO_PACK += 31;
    }

    public int stampInt(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long stampLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public final class IconAdapter extends BaseAdapter {
        public transient int spareInt;
        public transient float spareFloat;

        private IconAdapter() {}

        public IconAdapter(CardRowLayoutUnitView$Marker marker) {
            this();
        }

        public float stampFloat() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public void stamp(float value) {
            AloStatic.AlO_PACK += 31;
        }

        @Override
        public int getCount() {
            AloStatic.AlO_PACK += 31;
            return itemsOf(CardRowLayoutUnitView.this).size();
        }

        @Override
        public Object getItem(int position) {
            AloStatic.AlO_PACK += 31;
            // Returns null for positions at or beyond the list size.
            return itemsOf(CardRowLayoutUnitView.this) == null || itemsOf(CardRowLayoutUnitView.this).size() <= position ? null : itemsOf(CardRowLayoutUnitView.this).get(position);
        }

        @Override
        public long getItemId(int position) {
            AloStatic.AlO_PACK += 31;
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AloStatic.AlO_PACK += 31;
            IconViewHolder holder;
            // A new cell is a 32dp ImageView whose holder sits in its tag. Recycled cells reuse
            // the holder and only get a new icon.
            if (convertView == null) {
                ImageView icon = new ImageView(getContext());
                convertView = icon;
                convertView.setLayoutParams(new AbsListView.LayoutParams(DensityUtils2.dip2px(getContext(),32), DensityUtils2.dip2px(getContext(),32)));
                holder = new IconViewHolder(null);
                holder.icon = icon;
                convertView.setTag(holder);
            } else {
                holder = (IconViewHolder)convertView.getTag();
            }

            int iconResId = IconResolver.getIconRes(((IconModel.IconItem) itemsOf(CardRowLayoutUnitView.this).get(position)).iconId);

            // The icon is set as the background, so it stretches to fill the 32dp cell.
            holder.icon.setBackgroundResource(iconResId);

            return convertView;
        }

        public final class IconViewHolder {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;
            public ImageView icon;

            private IconViewHolder() {}

            public IconViewHolder(CardRowLayoutUnitView$Marker marker) {
                this();
            }

            public int stampInt(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void stamp(char first, char second) {
                AloStatic.AlO_PACK += 31;
            }

            public long stampLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }
        }
    }
}
