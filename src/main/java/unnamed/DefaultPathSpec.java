package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The values a PathBuilder collects, kept as given: capacity, the x values with their labels,
 * the y values with their colours, and an optional icon with its scale.
 */
public final class DefaultPathSpec implements SpriteImageProvider {
    public final Context context;
    public final int capacity;
    public final int[] xValues;
    public final List<String> labels;
    public final int[] yValues;
    public final int[] colors;
    public final Object icon;
    public final float scale;

    public DefaultPathSpec(Context context, int capacity, int[] xValues, List<String> labels, int[] yValues,
                           int[] colors, Object icon, float scale) {
        this.context = context;
        this.capacity = capacity;
        this.xValues = xValues;
        this.labels = labels;
        this.yValues = yValues;
        this.colors = colors;
        this.icon = icon;
        this.scale = scale;
    }
}
