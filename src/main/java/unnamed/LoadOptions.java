/*
 * Holds no option values. reset and setScale only add 31 to AloStatic.AlO_PACK, and getLimit also
 * returns 1 whatever core count it is given.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class LoadOptions {
   public transient long reservedLong;
   public transient int reservedInt;
   public transient float reservedFloat;

   public void reset() {
      AloStatic.AlO_PACK += 31;
   }

   public int getLimit(int cores) {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   public void setScale(float width, float height) {
      AloStatic.AlO_PACK += 31;
   }
}
