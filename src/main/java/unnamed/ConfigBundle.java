/*
 * Gson model holding a list of BadgeInfo items and one primary BadgeInfo under encoded keys. Its
 * two methods ignore their input, and getPriority always returns 1.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ConfigBundle {
   public transient char spareChar;
   public transient long spareLong;
   @SerializedName("FhwIXBI==")
   public List<BadgeInfo> items;
   @SerializedName("DhYeSw0K=")
   public BadgeInfo primary;

   public void configure(char first, char second) {
      AloStatic.AlO_PACK += 31;
   }

   public int getPriority() {
      AloStatic.AlO_PACK += 31;
      return 1;
   }
}
