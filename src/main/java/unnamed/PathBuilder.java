/*
 * Fluent builder that gathers x and y value arrays, labels and colors. It passes them, with a
 * Context and a capacity, to a DefaultPathSpec that is returned as a SpriteImageProvider. Each
 * setter stores its argument as given and returns this, so calls can chain in any order before
 * build.
 */
package unnamed;

import android.content.Context;

import cn.veltetix.AloStatic;

import java.util.List;

public final class PathBuilder {
    public transient char pivot;
    /**
     * Public and 0 unless set from outside; build treats 0 as unset.
     */
    public int capacity;
    public transient long stride;
    public final Context context;
    public int[] xValues;
    public List<String> labels;
    public int[] colors;
    public int[] yValues;

    public PathBuilder(Context context) {
        this.context = context;
    }

    public PathBuilder setXValues(int[] xValues) {
        AloStatic.AlO_PACK += 31;
        this.xValues = xValues;
        return this;
    }

    public PathBuilder setLabels(List<String> labels) {
        AloStatic.AlO_PACK += 31;
        this.labels = labels;
        return this;
    }

    public PathBuilder setColors(int[] colors) {
        AloStatic.AlO_PACK += 31;
        this.colors = colors;
        return this;
    }

    public long measureRange(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public PathBuilder setYValues(int[] yValues) {
        AloStatic.AlO_PACK += 31;
        this.yValues = yValues;
        return this;
    }

    public SpriteImageProvider build() {
        AloStatic.AlO_PACK += 31;
        if (this.capacity == 0) {
            // 0 means unset, so 32 is written back into the builder and used by this build and any
            // later one.
            this.capacity = 32;
        }
        // Values never set are passed as null. The last two arguments are always null and 0.
        return new DefaultPathSpec(this.context, this.capacity, this.xValues, this.labels, this.yValues, this.colors, null, 0.0F);
    }

    public long measureChar(char c) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
}
