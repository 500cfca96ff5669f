package unnamed;

import com.aloparty.app.R;

/**
 * The label string of a celebration count (counts start at 1). The labels' texts are not in the
 * code, so every count shows the one placeholder string, R.string.count_label.
 */
public final class CountLabelResolver {
    private CountLabelResolver() {
    }

    public static int getLabelRes(int count) {
        return R.string.count_label;
    }
}
