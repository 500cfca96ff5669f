/*
 * When an image is tapped, this builds a fresh list of RemoteConfig2 entries from the host's
 * imageItems and starts WKIDLSyncChannelListModelActivity. The list and the tapped row's position
 * go to that activity as intent extras. The index refers to positions in imageItems, so the viewer
 * opens on the image that was tapped.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.view.View;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

import unnamed.RemoteConfig2;
import unnamed.Navigator2;
import unnamed.ImageInfo;
import unnamed.ItemViewHolder2;

public final class OpenListClickListener implements View.OnClickListener {
    public transient char spareChar;
    public transient long spareLong;
    public final ImageAdapter owner;
    /**
     * This is the row this listener was attached to. Its position is looked up again on every
     * click rather than stored.
     */
    public final ItemViewHolder2 val$c;

    public OpenListClickListener(ImageAdapter adapter, ItemViewHolder2 holder) {
        this.owner = adapter;
        this.val$c = holder;
    }

    public float constantFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long constantLong(long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // The list is rebuilt on each click, so it reflects imageItems at that moment.
        ArrayList<RemoteConfig2> itemList = new ArrayList<>();
        // Copies only each item's url, in imageItems order, so positions match; every element must
        // be an ImageInfo or the cast throws. The viewer reads each url from title.
        for (int i = 0; i < this.owner.host.imageItems.size(); i++) {
            RemoteConfig2 d = new RemoteConfig2();
            d.title = ((ImageInfo) this.owner.host.imageItems.get(i)).getUrl();
            itemList.add(d);
        }
        Intent intent = new Intent(this.owner.host,
                WKIDLSyncChannelListModelActivity.class);
        // An ArrayList goes through the Serializable putExtra overload, so its RemoteConfig2
        // elements must be serializable when the intent is delivered.
        intent.putExtra(WKIDLSyncChannelListModelActivity.EXTRA_CHANNELS, itemList);
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) if the row is mid-removal or
        // not yet laid out. The value is passed on as is.
        intent.putExtra(WKIDLSyncChannelListModelActivity.EXTRA_INDEX, this.val$c.getAdapterPosition());
        Navigator2.start(this.owner.host, intent);
    }
}
