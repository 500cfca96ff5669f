/*
 * A card holder that inflates layout q6 into the action area and shows the menu item state's text
 * in a2t.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class TitleViewHolder extends BaseCardViewHolder {

	public TitleViewHolder(ViewGroup parent) {
		super(parent);
	}

	@Override
	public void bindActionArea(FrameLayout actionArea) {
		AloStatic.AlO_PACK += 31;
		// A null action area skips inflation, and the holder then has no a2t view from that
		// layout.
		if (actionArea != null) {
			View.inflate(actionArea.getContext(), R.layout.q6, actionArea);
			TextView tvMore = (TextView) getView(R.id.a2t);
		}
	}

	@Override
	public void bindDetails(ItemAdapter adapter, MenuItemState menuItemState, int positionInItemAdapter) {
		AloStatic.AlO_PACK += 31;
		// A null state leaves the text from the previous bind on a recycled holder.
		if (menuItemState != null) {
			setText(R.id.a2t, menuItemState.text);
		}
	}
}
