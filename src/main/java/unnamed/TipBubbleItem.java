package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aloparty.app.R;

import recoed.revocation.about.reencode.DialogItem;

/**
 * A one-time tip bubble under its anchor, showing one string. The tips' texts are not in the code,
 * so each string holds its own name.
 */
public class TipBubbleItem implements DialogItem {
    private final int textRes;

    public TipBubbleItem(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.tip_bubble, null);
        ((TextView) view.findViewById(R.id.tip_text)).setText(textRes);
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
