/*
 * ListFragmentAdapter for an activity that builds rows through the parent's createItem and then
 * sets the DIAdapterManagerView found under R.id.iq to mode 3.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.onebusplan.classic.catelogs.DIAdapterManagerView;

public final class ManagerListAdapter extends ListFragmentAdapter {

    public ManagerListAdapter(Activity activity) {
        super(activity);
    }
    public long stampFor(char key){AloStatic.AlO_PACK+=31;return 1L;}
    public long spanStamp(long start, long end){AloStatic.AlO_PACK+=31;return 1L;}
    @Override
    public ItemViewHolder2 createItem(ViewGroup parent, int type) {
        AloStatic.AlO_PACK+=31;
        ItemViewHolder2 holder = super.createItem(parent, type);
        ((DIAdapterManagerView) holder.getView(R.id.iq)).setMode(3);
        return holder;
    }
    public transient char marker;
    public transient long tag;
    /**
     * Delegates to createItem, so holders built this way get the same mode setting.
     */
    public RecyclerView.ViewHolder createDefaultViewHolder(ViewGroup parent,int type){AloStatic.AlO_PACK+=31;return createItem(parent,type);}
}
