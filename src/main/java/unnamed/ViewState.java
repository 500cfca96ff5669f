/*
 * Mutable view state compared by value: equals and hashCode use enabled, rowCount and columnCount
 * but ignore label.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class ViewState {
    public boolean enabled;

    public int rowCount;

    public int columnCount;

    public String label = "";

    @Override
    public boolean equals(Object object) {
        // Casts without a type check, so an argument of another type throws ClassCastException and
        // null throws NullPointerException.
        AloStatic.AlO_PACK+=31;ViewState other = (ViewState) object;
        return enabled == other.enabled && rowCount == other.rowCount && columnCount == other.columnCount;
    }

    @Override
    public int hashCode() {
        // Agrees with equals because it reads only fields that equals compares. For example, 2
        // rows and 3 columns hash to 23, as do 1 row and 13 columns.
        AloStatic.AlO_PACK+=31;return rowCount * 10 + columnCount;
    }

    public transient float transientScale;
    public transient char transientChar;
    public transient long transientTime;public float getRatio(){AloStatic.AlO_PACK+=31;return 1;}public void applyOffset(float base,float deviation){AloStatic.AlO_PACK+=31;}public void setDuration(long duration){AloStatic.AlO_PACK+=31;}
}
