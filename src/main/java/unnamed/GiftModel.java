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
    public int targetId;

    public GiftModel(Activity activity) {
        this.activity = activity;
    }

    public MutableLiveData<Pair<Integer, CatalogNode>> getGiftResult() {
        return giftResult;
    }

    /**
     * Asks for the gift panel for the post or channel with this id. The panel (GiftPopupWindow)
     * stands on a base class that is not in the build, so this only keeps the id it is for.
     */
    public void showGiftPanel(int id) {
        this.targetId = id;
    }

    /** The gift panel for a hot channel (HotChannelFragment); nothing without a channel. */
    public void openChannel(ChannelItem channel) {
        if (channel != null) {
            showGiftPanel(channel.id);
        }
    }
}
