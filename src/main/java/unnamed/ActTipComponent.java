package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aloparty.app.R;

import recoed.revocation.about.reencode.DialogItem;

/**
 * The activity tip that the room screen shows under its anchor.
 * Its text is not in the code, so R.string.act_tip holds its own name.
 */
public final class ActTipComponent implements DialogItem {

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.tip_bubble, null);
        ((TextView) view.findViewById(R.id.tip_text)).setText(R.string.act_tip);
        return view;
    }

    @Override
    public int getAnchorMode() {
        return ANCHOR_BOTTOM;
    }

    @Override
    public int getGravity() {
        return FIT_CENTER;
    }

    @Override
    public int getOffsetX() {
        return 0;
    }

    @Override
    public int getOffsetY() {
        return 0;
    }
}
