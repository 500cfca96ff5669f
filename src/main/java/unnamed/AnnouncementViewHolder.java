/*
 * Card view holder for an announcement entry. bindActionArea inflates R.layout.qp into the given
 * frame and sets the aq0 text, and bindDetails copies the menu item's text into the aur view.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class AnnouncementViewHolder extends BaseCardViewHolder {
    public AnnouncementViewHolder(ViewGroup parent) {
        super(parent);
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public void bindActionArea(FrameLayout frameLayout) {
        AloStatic.AlO_PACK += 31;
        // A null frame skips both the inflation and the text.
        if (frameLayout != null) {
            View.inflate(frameLayout.getContext(), R.layout.qp, frameLayout);
            setText(R.id.aq0, frameLayout.getContext().getString(R.string.a7d));
        }
    }

    @Override
    public void bindDetails(ItemAdapter itemAdapter, MenuItemState menuItemState, int i) {
        AloStatic.AlO_PACK += 31;
        // The adapter and position are unused, and a null state leaves the earlier text in place.
        if (menuItemState != null) {
            setText(R.id.aur, menuItemState.text);
        }
    }
}
