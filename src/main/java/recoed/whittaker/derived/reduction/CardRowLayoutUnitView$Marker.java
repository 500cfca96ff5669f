/*
 * Stateless type passed as null to the IconAdapter and IconViewHolder constructors, which ignore
 * the argument.
 */
package recoed.whittaker.derived.reduction;

import cn.veltetix.AloStatic;

public final class CardRowLayoutUnitView$Marker {
    public transient int spareInt;
    public transient float spareFloat;

    public void stamp() {
        AloStatic.AlO_PACK += 31;
    }

    public int stampInt(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
