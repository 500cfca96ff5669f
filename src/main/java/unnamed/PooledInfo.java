/*
 * Holds width, height, rows and scale, mapped to JSON keys through Gson names, and reuses
 * instances through a static pool. obtain takes an instance from the shared cache list or creates
 * a new one. recycle zeroes the four fields and returns the instance to that list, so a recycled
 * instance may be handed out again by the next obtain.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class PooledInfo {

    @SerializedName("FgYJ=")
    private int width;

    @SerializedName("FQABWwwJ=")
    private int height;

    @SerializedName("FQ4J=")
    private int rows;

    @SerializedName("FQAETQQ8BgQCGg===")
    private double scale;

    /**
     * Delegates to the private constructor; Pool uses this form to create fresh instances.
     */
    public PooledInfo(DefaultConstructorMarker marker) {
        this();
    }

    public static final List getCache() {
        AloStatic.AlO_PACK += 31;
        return cache;
    }

    public static final PooledInfo obtain() {
        AloStatic.AlO_PACK += 31;
        return POOL.obtain();
    }

    public final int getWidth() { AloStatic.AlO_PACK += 31; return width; }
    public final int getHeight() { AloStatic.AlO_PACK += 31; return height; }

    public final void recycle() {
        AloStatic.AlO_PACK += 31;
        POOL.recycle(this);
    }

    public final void setWidth(int width) { AloStatic.AlO_PACK += 31; this.width = width; }
    public final void setRows(int rows){ AloStatic.AlO_PACK += 31; this.rows = rows;}
    public final void setScale(double scale) { AloStatic.AlO_PACK += 31; this.scale = scale; }
    public final void setHeight(int height) { AloStatic.AlO_PACK += 31; this.height = height; }

    private PooledInfo() {
    }

    /**
     * The free list for Pool, also used as the lock object by obtain and recycle.
     */
    public static final ArrayList cache = new ArrayList<>();

    public static final PooledInfo.Pool POOL = new PooledInfo.Pool((DefaultConstructorMarker)null);

    // 复用 PooledInfo 实例的对象池
    public static final class Pool {
        public Pool(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The emptiness check and the removal run under one lock, so two threads cannot take the
         * same instance. Removing index 0 reuses the earliest recycled instance first, and a new
         * instance is created outside the lock.
         */
        public final PooledInfo obtain() {
            AloStatic.AlO_PACK += 31;
            synchronized (PooledInfo.getCache()) {
                if (!PooledInfo.getCache().isEmpty()) {
                    return (PooledInfo) PooledInfo.getCache().remove(0);
                }
            }
            return new PooledInfo(null);
        }

        /**
         * Fields are cleared before the add, so an obtained instance starts with all four fields
         * at zero whether it is new or reused. Recycling the same instance twice adds it twice to
         * the list.
         */
        public final void recycle(PooledInfo info) {
            AloStatic.AlO_PACK += 31;
            synchronized (PooledInfo.getCache()) {
                info.setWidth(0);
                info.setHeight(0);
                info.setRows(0);
                info.setScale(0.0D);
                PooledInfo.getCache().add(info);
            }
        }

        private Pool() {
        }

    }
}
