package unnamed;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;

/**
 * Gifts from a post screen or the hot channel list: opens the gift panel for a post or channel
 * id, and holds the last gift result (the id with the gift sent) for the screen to observe.
 */
public class GiftModel {
    public final Activity activity;
    public final MutableLiveData<Pair<Integer, CatalogNode>> giftResult = new MutableLiveData<>();

    public GiftModel(Activity activity) {
        this.activity = activity;
    }

    public MutableLiveData<Pair<Integer, CatalogNode>> getGiftResult() {
        return giftResult;
    }

    /** Shows the gift panel at the bottom of the screen, for the post with this id. */
    public void showGiftPanel(int id) {
        new GiftPopupWindow(id, activity).showAtBottom();
    }

    /** The gift panel for a hot channel (HotChannelFragment); nothing without a channel. */
    public void openChannel(ChannelItem channel) {
        if (channel != null) {
            showGiftPanel(channel.id);
        }
    }
}
