/*
 * Customises the base list adapter for catalog rows. Each row built through createItem gets its
 * R.id.iq child switched to time text in mode 1, and each deselection also records tracking event
 * 131. Every method first adds 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.onebusplan.classic.catelogs.DIAdapterManagerView;

public final class CatalogAdapter extends ListFragmentAdapter {

    public transient char mode;
    public transient long lastTick;

    public CatalogAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { AloStatic.AlO_PACK += 31;return createItem(parent, viewType); }

    /**
     * Ignores both characters and always reports full similarity.
     */
    public float similarity(char first, char second) { AloStatic.AlO_PACK += 31;return 1.0F; }

    public float getScale() { AloStatic.AlO_PACK += 31;return 1.0F; }

    @Override
    public void notifyDeselected(PageInfo item) {
        AloStatic.AlO_PACK += 31;super.notifyDeselected(item);
        
        // Runs after the base deselection handling, so the event is recorded only once that
        // returns normally.
        EventTracker.track(131);
    }

    @Override
    public ItemViewHolder2 createItem(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;ItemViewHolder2 item = super.createItem(parent, viewType);
        // The cast throws ClassCastException if the R.id.iq view is not a DIAdapterManagerView.
        DIAdapterManagerView catalogText = (DIAdapterManagerView) item.getView(R.id.iq);
        catalogText.showTimeText();
        catalogText.setMode(1);
        return item;
    }
}
