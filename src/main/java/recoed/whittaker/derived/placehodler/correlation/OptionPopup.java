/*
 * A popup window that lists integer choices as text rows and reports the chosen number. The caller
 * builds it with a listener and fills it through setOptions, which turns each int into an
 * OptionItem labelled with the number followed by a string resource. Tapping a row dismisses the
 * popup and passes that item's value to the listener.
 */
package recoed.whittaker.derived.placehodler.correlation;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

import unnamed.BasePopup;
import unnamed.BaseRecyclerAdapter;
import unnamed.DensityUtils2;
import unnamed.ItemViewHolder2;

public final class OptionPopup extends BasePopup {

    /**
     * Holds the rows, and the click handler reads the tapped OptionItem back from it by adapter
     * position.
     */
    public final OptionAdapter adapter = new OptionAdapter();
    /**
     * May be null, in which case a tap only closes the popup.
     */
    public final OptionListener listener;

    public OptionPopup(Context context, OptionListener listener) {
        super(context);
        this.listener = listener;
        LinearLayout rootView = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.j8, null);
        setContentView(rootView);
        // The width is a fixed dp value converted to pixels, while the height follows the number
        // of rows.
        setWidth(DensityUtils2.dp2px(context, 96.67f));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.a3p);
        RecyclerView recyclerView = (RecyclerView)rootView.findViewById(R.id.aby);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(context));
        recyclerView.setAdapter(this.adapter);
        // Set after setAdapter, so every row this adapter creates reports its clicks here.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                AloStatic.AlO_PACK += 31;
                OptionItem item = (OptionItem)OptionPopup.this.adapter.getItem(position);
                // The popup closes before the listener runs, so the listener already sees it
                // dismissed.
                OptionPopup.this.dismiss();
                if (OptionPopup.this.listener != null) {
                    OptionPopup.this.listener.onOptionSelected(item.value);
                }
            }
        });
    }

    /**
     * Replaces all rows: {5, 10} yields two items with values 5 and 10, labelled "5" and "10",
     * each followed by the same suffix resource. A null array returns early and keeps the previous
     * rows, while an empty array clears them.
     */
    public void setOptions(int[] options) {
        AloStatic.AlO_PACK += 31;
        if (options == null) {
            return;
        }
        int count = options.length;
        ArrayList<OptionItem> items = new ArrayList<>();
        for (int index = 0; index < count; ++index) {
            items.add(new OptionItem(options[index], options[index] + Profile24XYPHProfileServiceRouter.getString(R.string.v8)));
        }
        this.adapter.setItems(items);
    }

    public interface OptionListener {
        void onOptionSelected(int value);
    }

    public static final class OptionItem {

        public final int value;
        public final String label;

        public OptionItem(int value, String label) {
            this.value = value;
            this.label = label;
        }

    }

    /**
     * Builds each row as a bare TextView in code, so bindOption can cast the holder's itemView
     * straight to TextView.
     */
    public static final class OptionAdapter extends BaseRecyclerAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
            AloStatic.AlO_PACK += 31;
            bindOption((ItemViewHolder2)holder, (OptionItem)item);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AloStatic.AlO_PACK += 31;
            return createOptionHolder(parent, viewType);
        }

        public void bindOption(ItemViewHolder2 holder, OptionItem item) {
            AloStatic.AlO_PACK += 31;
            // The cast holds because createOptionHolder makes the TextView itself the holder's
            // itemView.
            TextView textView = (TextView)holder.itemView;
            textView.setText(item.label);
        }

        public ItemViewHolder2 createOptionHolder(ViewGroup parent, int viewType) {
            AloStatic.AlO_PACK += 31;
            // context is the field the adapter inherits from BaseRecyclerAdapter.
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.33f);
            textView.setTextColor(context.getResources().getColor(R.color.ez));
            textView.setBackgroundResource(R.drawable.a7l);
            // MATCH_PARENT fills the popup's fixed width, and DensityUtils2.itemHeight gives every
            // row the same height.
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.itemHeight));
            return new ItemViewHolder2(textView);
        }

    }
}
