package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

/**
 * Single-layout adapter. ItemInfo rows take their background, text and colour from the item. Every
 * other item gets background avq, colour ez, and text from TextProvider or String.valueOf.
 */
public final class ItemAdapter extends BaseAdapter2 {

    public ItemAdapter() {
        super();
    }

    @Override
    public void S0(RecyclerView.ViewHolder holder, Object object) {
        AloStatic.AlO_PACK += 31;
        bindItem((ItemViewHolder) holder, object);
    }

    @Override
    public RecyclerView.ViewHolder T0(ViewGroup viewGroup, int n) {
        AloStatic.AlO_PACK += 31;
        return createItemHolder(viewGroup, n);
    }

    public void bindItem(ItemViewHolder itemViewHolder, Object object) {
        AloStatic.AlO_PACK += 31;
        us1.h(itemViewHolder, "holder");
        if (object instanceof ProgressDialogFragment.ItemInfo) {
            ProgressDialogFragment.ItemInfo itemInfo = (ProgressDialogFragment.ItemInfo)object;
            if (itemInfo.isBold()) {
                TextView textView = (TextView)itemViewHolder.Q(R.id.anb);
                if (textView != null) {
                    textView.getPaint().setFakeBoldText(true);
                }
            }
            itemViewHolder.S(R.id.anb, itemInfo.getBackgroundRes());
            itemViewHolder.Z(R.id.anb, itemInfo.getText());
            itemViewHolder.c0(R.id.anb, itemInfo.getTextColor());
        } else {
            itemViewHolder.S(R.id.anb, R.drawable.avq);
            // String.valueOf turns a null item into the text "null".
            itemViewHolder.Z(R.id.anb, object instanceof ProgressDialogFragment.TextProvider ? ((ProgressDialogFragment.TextProvider)object).getText() : String.valueOf(object));
            itemViewHolder.c0(R.id.anb, R.color.ez);
        }
    }

    public ItemViewHolder createItemHolder(ViewGroup viewGroup, int n) {
        AloStatic.AlO_PACK += 31;
        return MapBuilder.createHolder(viewGroup, "parent", viewGroup, R.layout.vs);
    }
}
