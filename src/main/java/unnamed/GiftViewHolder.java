/*
 * Shows one gift entry for a MenuItemState and handles taps on its R.id.o1 button. initViews sets
 * the colours and images and wires the button to onGiftClick, and bind stores the item and hides
 * the button once the item is enabled. A tap shows a toast, and for an item that is not yet
 * enabled it reads two values from the payload map, calls AloRoomJ.sendGift, sends a TrackedEvent,
 * marks the item enabled and asks the adapter to rebind the row. Rebinding runs bind again, which
 * is what hides the button.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.Map;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class GiftViewHolder extends BaseViewHolder<MenuItemState> {
    /**
     * The last item given to bind; the click handler reads it at tap time, so a tap before any
     * bind, or after binding null, does nothing.
     */
    public MenuItemState item;

    public GiftViewHolder(ViewGroup parent) {
        super(parent, R.layout.r8);
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    /**
     * Static entry point for the click listener that only forwards this holder and view to the
     * lambda body.
     */
    public static void onGiftClick(GiftViewHolder holder, View view) {
        onGiftClick$lambda$0(holder, view);
    }

    private static final void onGiftClick$lambda$0(GiftViewHolder holder, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        MenuItemState item = holder.item;
        if (item != null) {
            // The toast appears on every tap that has an item, including a tap on an already
            // enabled item, before the early return.
            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), R.string.awn);
            if (item.isEnabled()) {
                return;
            }

            Object payload = item.payload;
            // A payload that is not a Map skips the gift send, but the event is still sent and the
            // item is still marked enabled.
            Map values = payload instanceof Map ? ((Map) payload) : null;
            if (values != null) {
                String first = (String) values.get(StringDecoder.decode("BAYLWigI="));
                // A missing key falls back to a default decoded string before the int conversion,
                // and the second value uses the same fallback.
                if (first == null) {
                    first = StringDecoder.decode("Uw===");
                }

                int firstValue = StringFormatter.toInt(first);
                String second = (String) values.get(StringDecoder.decode("BR0CQw==="));
                if (second == null) {
                    second = StringDecoder.decode("Uw===");
                }

                // Only the two values read from the map change between calls; every other argument
                // is fixed.
                AloRoomJ.sendGift(firstValue, 0, "", "", 1, StringFormatter.toInt(second), 0, "", "", StringDecoder.decode("GDNPXQ4ZHRMELlZDckNFLEES="));
            }

            new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIEDgQjHRULSj4THAoMBg==="))
                    .addParam(StringDecoder.decode("EBYeWgQBAR8VGxcccRUJAAY=="), StringDecoder.decode("hefSytnXifT+msTbyPXGmPTg=")).build().send();
            // Enabling the item before the rebind means bind hides R.id.o1, and any later tap
            // returns early above.
            item.setEnabled(true);
            View label = holder.findView(R.id.apf);
            ViewGroup.LayoutParams layoutParams = label == null ? null : label.getLayoutParams();
            LinearLayout.LayoutParams params = layoutParams instanceof LinearLayout.LayoutParams ? ((LinearLayout.LayoutParams) layoutParams) : null;
            if (params != null) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, and with weight 0 the label sizes to
                // its text instead of sharing the row's spare width.
                params.width = -2;
                params.weight = 0f;

                View updatedLabel = holder.findView(R.id.apf);
                if (updatedLabel != null) {
                    updatedLabel.setLayoutParams(params);
                }

                RecyclerView.Adapter ownerAdapter = holder.getBindingAdapter();
                if (ownerAdapter != null) {
                    ownerAdapter.notifyItemChanged(holder.getBindingAdapterPosition());
                }
            }

            // Runs even when the label's params are not LinearLayout ones; a holder that is no
            // longer bound has no adapter and skips the notify.
            RecyclerView.Adapter adapter = holder.getBindingAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(holder.getBindingAdapterPosition());
            }
        }
    }

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
        this.setTextColorRes(R.id.apf, R.color.ez);
        ImageLoader2.getInstance().load(R.drawable.a9w, ((ImageView) this.findView(R.id.o1)));
        // A server mode type of 10 selects R.drawable.b3w, and any other type selects
        // R.drawable.b3_.
        this.setImageResource(R.id.a1w, RoomManager.getInstance().getServerConfig().getModeType() == 10 ? R.drawable.b3w : R.drawable.b3_);
        // The lambda captures this holder, and onGiftClick reads item when the tap happens, not
        // when the listener is set.
        this.setOnClickListener(R.id.o1, view -> onGiftClick(this, view));
    }

    @Override
    public void bind(ItemAdapter adapter, MenuItemState item, int position) {
        AloStatic.AlO_PACK += 31;
        // The adapter must be non-null, while a null item is accepted.
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.item = item;
        this.setText(R.id.apf, item == null ? null : item.text);
        // A null item gives the label null text and leaves R.id.o1 visible.
        this.setVisibilityById(R.id.o1, item != null && item.isEnabled() ? View.GONE : View.VISIBLE);
    }
}
