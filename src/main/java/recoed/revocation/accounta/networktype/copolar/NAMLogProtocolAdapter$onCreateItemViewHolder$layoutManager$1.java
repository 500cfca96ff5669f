/*
 * Layout manager for each row's inner list: it passes the context, 0 and the right-to-left flag to
 * its parent constructor, and reports that it cannot scroll horizontally.
 */
package recoed.revocation.accounta.networktype.copolar;

import android.content.Context;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public final class NAMLogProtocolAdapter$onCreateItemViewHolder$layoutManager$1
extends CoronaBiserialPlayerControlSliderViewDelegateManager {

    public NAMLogProtocolAdapter$onCreateItemViewHolder$layoutManager$1(Context context, boolean bl) {
        super(context, 0, bl);
    }

    @Override
    public boolean canScrollHorizontally() {
        AloStatic.AlO_PACK += 31;
        return false;
    }
}
