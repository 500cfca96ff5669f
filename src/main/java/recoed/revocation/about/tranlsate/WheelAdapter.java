/*
 * RecyclerView adapter for the selection wheel. It creates blank fixed-size Views and reports the
 * data source's item count plus padding entries, while item strings are exposed through
 * getItemText rather than bound into the views.
 */
package recoed.revocation.about.tranlsate;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import unnamed.LayoutParamsFactory;
import unnamed.SimpleViewHolder;

public final class WheelAdapter extends RecyclerView.Adapter {
    public transient int state;
    public transient float scale;
    public final int itemWidth;
    public final int itemHeight;
    public final int visibleCount;
    /**
     * This is two times visibleCount, e.g. 3 gives 6. With 10 data items, getItemCount returns 16;
     * with no data source it still returns 6.
     */
    public final int paddingCount;
    public SnsCapaSmartalbumAimodelDownloadFailView.WheelDataSource dataSource;

    /**
     * @param itemWidth 单项的宽度
     */
    public WheelAdapter(int itemHeight, int itemWidth, int visibleCount) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.visibleCount = visibleCount;
        // 子项上下两侧的空白子项
        this.paddingCount = visibleCount * 2;
    }

    /**
     * Each holder wraps an empty View whose layout params are built from itemHeight and itemWidth;
     * nothing is inflated from XML.
     */
    public SimpleViewHolder createItemView(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        View inflate = new View(parent.getContext());
        inflate.setLayoutParams(LayoutParamsFactory.create(itemHeight, itemWidth));
        return new SimpleViewHolder(inflate);
    }

    public float getScaleFor(float pos) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * The body is empty, so binding leaves each holder unchanged.
     */
    public void bindText(SimpleViewHolder holder, int listenerIndex) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Returns an empty string when there is no data source; otherwise the index is passed through
     * unchanged, with no padding offset applied.
     */
    public String getItemText(int listenerIndex) {
        AloStatic.AlO_PACK += 31;
        return dataSource == null ? "" : dataSource.getItem(listenerIndex);
    }

    public int getFooterCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**一共的数目，添加padding项*/
    @Override
    public int getItemCount() {
        AloStatic.AlO_PACK += 31;
        return (dataSource == null ? 0 : dataSource.getItemCount()) + paddingCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int listenerIndex) {
        AloStatic.AlO_PACK += 31;
        bindText((SimpleViewHolder) holder, listenerIndex);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createItemView(parent, viewType);
    }
}
