/*
 * A list fragment that provides its own adapter and presenter and, once its view exists, sets a
 * text resource on the inherited infoManager. Each method first adds 31 to a shared static
 * counter. getScale, getSpan and getDistance return fixed values whatever their arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.reduction.ChatInfoManagerService;

public class ChatFragment extends BaseListFragment {
    public transient long timestamp;
    public transient int count;
    public transient float scale;

    @Override
    public BaseRecyclerAdapter createAdapter() {
        AloStatic.AlO_PACK += 31;
        return new DefaultLayoutProvider();
    }

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int getSpan(int i2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public PagedListPresenter createPresenter() {
        AloStatic.AlO_PACK += 31;
        return new CountingListAdapter();
    }

    public int getDistance(float f2, float f3) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, bundle);
        // infoManager may be null here, so the text is set only when it is present.
        ChatInfoManagerService chatInfoManagerService = this.infoManager;
        if (chatInfoManagerService != null) {
            chatInfoManagerService.setTextRes(R.string.aak);
        }
    }
}
