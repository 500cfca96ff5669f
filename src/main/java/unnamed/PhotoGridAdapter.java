/*
 * Shows RoomModelInfo items as square grid cells, five per row, and decides whether an item fits
 * the current room mode. The first holder creation derives the cell size from the parent's width
 * and caches it in itemSize. Each later creation and each bind reads that cached size. Binding
 * copies the selected flag, the name and the image into the UserItemBinding of a GridViewHolder.
 * matchesFilter compares an item's type and filterId with the room mode that StringUtils reports
 * at the time of the call.
 */
package unnamed;



import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

public final class PhotoGridAdapter extends BaseRecyclerAdapter {
    public kotlin.Pair<Integer, Integer> itemSize;

    public PhotoGridAdapter() {
        LazyKt.lazy(TitleSupplier.INSTANCE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        bindData((GridViewHolder) holder, (RoomModelInfo) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createGridHolder(parent, viewType);
    }

    public GridViewHolder createGridHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The size is computed only at the first creation, from the parent width at that moment,
        // and is then reused for all holders. For example, with a parent width of 1000 and a
        // spacing of 10, width is 960 and each cell is 192 by 192. The division truncates, so a
        // width of 963 also gives 192.
        if (this.itemSize == null) {
            // Five square cells per row, separated by four gaps
            int width = parent.getWidth() - (DensityUtils2.spacing * 4);
            this.itemSize = new kotlin.Pair<>(Integer.valueOf((int) (width / 5)), Integer.valueOf((int) (width / 5)));
        }
        UserItemBinding binding = UserItemBinding.inflate(from);
        kotlin.Pair<Integer, Integer> pair = this.itemSize;
        if (pair != null) {
            int intValue = pair.getFirst().intValue();
            binding.container.setLayoutParams(new LinearLayout.LayoutParams(intValue, pair.getSecond().intValue()));
        }

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater).apply …)\n            }\n        }");
        return new GridViewHolder(binding);
    }

    public void bindData(GridViewHolder holder, RoomModelInfo item) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "data");
        UserItemBinding binding = holder.getBinding();
        // Both the container and the subtitle get the item's selected flag, so state-dependent
        // styling on either view follows the selection.
        binding.container.setSelected(item.selected);
        boolean selected = item.selected;
        TextView textView = binding.subtitle;
        textView.setSelected(selected);
        kotlin.Pair<Integer, Integer> pair = this.itemSize;
        if (pair != null) {
            // Uses RelativeLayout parameters, so the title's parent in the item layout has to be a
            // RelativeLayout for these parameters to apply.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pair.getFirst().intValue(), pair.getSecond().intValue());
            binding.title.setLayoutParams(params);
        }

        textView.setText(item.name);
        // The item's single placeholderRes is used as the placeholder, as both fallbacks and as
        // the error image.
        ImageLoader2.getInstance().loadImage(item.imageUrl, binding.avatar, new ImageOptions.Builder().setPlaceholderResId(item.placeholderRes).setFallbacks(item.placeholderRes, item.placeholderRes).setErrorResId(item.placeholderRes).build());
    }

    /** Whether the item passes the current filter. */
    public final boolean matchesFilter(RoomModelInfo data) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(data, "data");
        // Items of type 1 match only when the current room mode is -1.
        if (data.type == 1) {
            return -1 == StringUtils.getRoomMode();
        }
        // Items with filterId 0 match when the room state value is empty, or when the current
        // room mode is also 0.
        if (data.filterId == 0) {
            return StringFormatter.isEmpty(RoomManager.getInstance().getModePresenter().getStateValue()) || StringUtils.getRoomMode() == data.filterId;
        }
        // A type 1 item has already returned above, so its filterId never reaches this check. Any
        // other item with a nonzero filterId matches only when its filterId equals the room mode;
        // for example, filterId 2 matches only mode 2.
        return data.filterId == StringUtils.getRoomMode();
    }

    /**
     * Holds the inflated UserItemBinding so that bindData can reach the item's views without
     * looking them up.
     */
    public static final class GridViewHolder extends ItemViewHolder2 {
        public final UserItemBinding binding;

        public GridViewHolder(UserItemBinding viewBind) {
            super(viewBind.getRoot());
            Intrinsics.checkNotNullParameter(viewBind, "viewBind");
            this.binding = viewBind;
        }

        public final UserItemBinding getBinding() {
            AloStatic.AlO_PACK += 31;
            return this.binding;
        }
    }
}
