package unnamed;

import com.aloparty.app.R;

/**
 * The one-time guide to the record tab, shown under the tab. Its text is not in the code, so
 * R.string.record_guide holds its own name.
 */
public final class GuideLayoutProvider extends TipBubbleItem {
    public GuideLayoutProvider() {
        super(R.string.record_guide);
    }
}
