/*
 * Shows one menu entry in a recycler list: its text, plus a button that is visible only while the
 * entry is missing or not enabled. bind stores the entry in item, and the click handler later
 * reads that field. A click enables the entry and asks the adapter to redraw this position, so
 * bind runs again and hides the button. It also marks the room as followed and reports an event.
 * initViews runs separately from bind and sets the static text colour and icons.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class BannerViewHolder extends BaseViewHolder<MenuItemState> {

    /**
     * Null until the first bind. Every null check below treats a null item the same as a disabled
     * one, so the button shows and can be clicked.
     */
    public MenuItemState item;

    public BannerViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.r8);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
    }

    /**
     * Static forwarder that passes the holder explicitly to the private click handler.
     */
    public static void performButtonClick(BannerViewHolder holder, View view) {
        handleButtonClick(holder, view);
    }

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
        setTextColorRes(R.id.apf, R.color.ez);
        ImageLoader2.getInstance().cancelImage(R.drawable.a_d, (ImageView) findView(R.id.o1));
        int iconRes = R.drawable.b3_;
        // The icon is chosen when initViews runs, not on each bind. A room mode change after that
        // does not swap the icon on an existing holder.
        if (RoomManager.getInstance().getModePresenter().getMode() == 10) {
            iconRes = R.drawable.b3w;
        }
        setImageRes(R.id.a1w, iconRes);
        setClickListener(R.id.o1, new ClickRouter(this, 0));
    }

    @Override
    public void bind(ItemAdapter adapter, MenuItemState data, int position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.item = data;
        // Example: an item with isEnabled() true hides the button (GONE). A null or disabled item
        // shows it.
        setVisibilityById(R.id.o1, (data == null || !data.isEnabled()) ? View.VISIBLE : View.GONE);
        TextView textView = (TextView) findView(R.id.apf);
        if (textView != null) {
            textView.setText(data != null ? data.text : null);
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            LinearLayout.LayoutParams params = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams : null;
            if (params != null) {
                // While the button is shown, width 0 with weight 1 makes the text fill the row
                // space left beside it. Once the button is gone, the text wraps its content
                // instead.
                if (data == null || !data.isEnabled()) {
                    params.width = 0;
                    params.weight = 1.0f;
                } else {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.weight = 0.0f;
                }
                // The params object is changed in place, so it must be set again for the new width
                // and weight to take effect on the next layout.
                textView.setLayoutParams(params);
            }
        }
    }

    private static final void handleButtonClick(BannerViewHolder holder, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        MenuItemState currentItem = holder.item;
        // A click on an already enabled item does nothing at all: no adapter refresh, no follow,
        // no event.
        if (currentItem == null || !currentItem.isEnabled()) {
            MenuItemState itemToEnable = holder.item;
            if (itemToEnable != null) {
                itemToEnable.setEnabled(true);
            }
            // The binding adapter can be null when the holder is detached; the refresh is then
            // skipped but the follow and event still happen.
            RecyclerView.Adapter adapter = holder.getBindingAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(holder.getBindingAdapterPosition());
            }
            // Reached even when item is null, so the room is still marked followed and the event
            // is reported.
            RoomManager.getInstance().setFollowed(true);
            StringUtils.reportEvent("hfvbxvbjifzom+bX=", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIEDgQjHRULSj4THAoMBg===")), StringDecoder.decode("EBYeWgQBAR8VGxcccRUJAAY=="));
        }
    }
}
