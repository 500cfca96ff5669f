package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.onebusplan.classic.catelogs.DIAdapterManagerView;

/**
 * The list adapter of PageInfo rows whose row view shows in the given mode, as ManagerListAdapter
 * does with mode 3.
 */
public final class PageInfoAdapter extends ListFragmentAdapter {
    public final int mode;

    public PageInfoAdapter(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    @Override
    public ItemViewHolder2 createItem(ViewGroup parent, int type) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder2 holder = super.createItem(parent, type);
        ((DIAdapterManagerView) holder.getView(R.id.iq)).setMode(mode);
        return holder;
    }
}
