/*
 * View holder for a menu card. bind stores the MenuItemState and, when its payload is a CardInfo,
 * fills the image and text views. A click on the a1w view reads that stored item back and either
 * opens the card's url or opens a photo container for its path. initViews must run before clicks
 * arrive, and bind must have run for a click to do anything.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import kotlin.jvm.internal.Intrinsics;


public final class CardViewHolder extends BaseViewHolder<MenuItemState> {
    public MenuItemState item;

    public CardViewHolder(ViewGroup parent) {
        super(parent, R.layout.qs);
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;

        View view = getView(R.id.a1w);
        view.setOnClickListener(this::handleClick);
    }

    private void handleClick(View view) {
        AloStatic.AlO_PACK += 31;

        // Uses the item kept by bind; before any bind, or when the payload is not a CardInfo, the
        // click is ignored.
        MenuItemState span = item;
        Object payload = span != null ? span.payload : null;
        CardInfo cardInfo = payload instanceof CardInfo ? (CardInfo) payload : null;

        if (cardInfo != null) {
            // A non-blank url takes priority over the path. When both are blank nothing opens, but
            // the event is still logged.
            if (StringUtils.isBlank(cardInfo.url)) {
                if (!StringUtils.isBlank(cardInfo.path)) {
                    Bundle bundle = new Bundle();
                    bundle.putFloat(BundleKeys.SCALE, cardInfo.scale);
                    bundle.putString(BundleKeys.ROUTE, cardInfo.path);
                    RoomDialogManager.getInstance().openPhotoContainer(bundle);
                }
            } else {
                Navigator.openUrl(view.getContext(), cardInfo.url);
            }
            EventLogger.log(new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQIEDgQjHRULSj4THAoMBg===")), StringDecoder.decode("DQAZRwIJMAQYAhE=="), cardInfo.trackingId);
        }
    }

    @Override
    public void bind(ItemAdapter adapter, MenuItemState item, int position) {
        AloStatic.AlO_PACK += 31;

        this.item = item;

        Object payload = item != null ? item.payload : null;

        CardInfo cardInfo = payload instanceof CardInfo ? (CardInfo) payload : null;

        if (cardInfo != null) {
            // A blank image url falls back to the placeholder resource.
            if (StringUtils.isBlank(cardInfo.imageUrl)) {
                setImageResource(R.id.a1w, cardInfo.placeholderRes);
            } else {
                ImageLoader2.getInstance().preloadView(cardInfo.imageUrl, getView(R.id.a1w), ImageOptions.DEFAULT);
            }
            ImageLoader2.getInstance().cancelImage(cardInfo.iconUrl, (ImageView) getView(R.id.nb));
        }

        // The text is set even without an item, in which case null is passed.
        setText(R.id.apf, item != null ? item.text : null);
    }
}
