/*
 * Binds one feed card row. bind takes a FeedCardData from the item state's payload and passes its
 * cover, avatar and icon URLs with the three image views to ImageLoader2. It then fills four text
 * views, turning null into empty text, and installs a click listener. A click goes through
 * handleClick to onItemClick, which opens the card's link and sends a tracked event only when the
 * link is not blank. Both bind and onRecycle add 31 to the shared AloStatic.AlO_PACK counter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class FeedItemHolder extends BaseViewHolder<MenuItemState> {
    public FeedItemHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.qr);
    }

    @Override
    public void onRecycle() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void bind(ItemAdapter adapter, MenuItemState itemState, int adapterPosition) {
        AloStatic.AlO_PACK += 31;
        // A null state or a payload of any other type leaves payload null, so the whole row is
        // skipped and its views keep what the previous bind set, including the old click listener.
        Object o = itemState != null ? itemState.payload : null;
        FeedCardData payload = o instanceof FeedCardData ? (FeedCardData) o : null;
        if (payload != null) {
            // The three image views load this card's cover, avatar and icon (cancelFor and
            // cancelImage load), before the row is refilled.
            ImageLoader2.getInstance().cancelFor(payload.getCoverUrl(), findView(R.id.p9));
            ImageLoader2.getInstance().cancelImage(payload.getAvatarUrl(), (ImageView) findView(R.id.alo_ivAvatar));
            ImageLoader2.getInstance().cancelImage(payload.getIconUrl(), (ImageView) findView(R.id.ug));
            int titleViewId = R.id.ayg;
            CharSequence title = payload.getTitle();
            // setText gets empty text rather than null, so a missing title clears the recycled
            // row's old text.
            if (title == null) {
                title = "";
            }
            setText(titleViewId, title);
            int subtextViewId = R.id.arp;
            CharSequence subtext = payload.getSubtitle();
            if (subtext == null) {
                subtext = "";
            }
            setText(subtextViewId, subtext);
            int dateOneViewId = R.id.ayd;
            String dateOne = payload.getFirstLabel();
            if (dateOne == null) {
                dateOne = "";
            }
            setText(dateOneViewId, dateOne);
            int dateTwoViewId = R.id.aye;
            String dateTwo = payload.getSecondLabel();
            if (dateTwo == null) {
                dateTwo = "";
            }
            setText(dateTwoViewId, dateTwo);
            
            // The lambda captures this card, so each bind with a payload replaces the listener
            // with one for the new card.
            itemView.setOnClickListener(view -> handleClick(payload, this, view));
        }
    }

    public static void handleClick(FeedCardData card, FeedItemHolder holder, View view) {
        onItemClick(card, holder, view);
    }

    private static final void onItemClick(FeedCardData card, FeedItemHolder holder, View view) {
        int paceLevel = 31;
        AloStatic.AlO_PACK += paceLevel;
        String link = card.getLink();
        // Null and blank links both do nothing; getLink is read again for openUrl, so the card
        // must return the same link on both calls.
        if (link != null && !StringUtils2.isBlank(link)) {
            Navigator2.openUrl(holder.itemView.getContext(), card.getLink());
            TrackedEvent.Builder builder = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIEDgQjHRULSj4THAoMBg==="));
            EventReporter.report("i9D5y9ntiNTdlf3Q=", builder, StringDecoder.decode("EBYeWgQBAR8VGxcccRUJAAY=="));
        }
    }
}
