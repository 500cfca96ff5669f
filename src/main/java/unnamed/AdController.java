// Stand-in for the ad view that the options popup lays over its pager for the ad node (ads are not
// rebuilt): it loads no ad, so it shows nothing, has no ad id and adds no extras to a choice.
package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class AdController {
    /** The ad's default settings: none. */
    public static final HashMap<String, Object> DEFAULT_CONFIG = new HashMap<>();

    public final Activity activity;
    /** Told (index, changed) when the ad changes the chosen count; a stand-in never does. */
    public final Function2 selectionListener;
    public CatalogNode node;
    public int height;

    public AdController(Activity activity, Function2 selectionListener) {
        this.activity = activity;
        this.selectionListener = selectionListener;
    }

    public void bindNode(CatalogNode node) {
        this.node = node;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void hide() {
        this.node = null;
    }

    /** No ad is loaded, so no node's height matches. */
    public int getAdId() {
        return -1;
    }

    public Map<String, Object> getAdExtras() {
        return new HashMap<>();
    }
}
