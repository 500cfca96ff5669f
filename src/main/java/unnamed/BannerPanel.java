package unnamed;

import android.view.View;

/**
 * The room's banner area (the view inflated from stub R.id.bnf): shown with a banner's data and
 * hidden again on release. Nothing in the code fills a banner's fields, so Data carries none.
 */
public final class BannerPanel {
    /** One banner to show. */
    public static final class Data {
    }

    private final View root;

    public BannerPanel(View root) {
        this.root = root;
    }

    public void show(Data data) {
        root.setTag(data);
        root.setVisibility(View.VISIBLE);
    }

    public void release() {
        root.setTag(null);
        root.setVisibility(View.GONE);
    }
}
