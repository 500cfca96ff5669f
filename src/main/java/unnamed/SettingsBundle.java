/*
 * Serializable, Gson-mapped holder of a list of Entry objects, each carrying a title and a URL
 * under encoded keys. Only the list and each entry's URL have getters; the remaining methods
 * return constants or only add to a static counter.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class SettingsBundle implements Serializable {
   public transient int spareInt;
   public transient float spareFloat;
   @SerializedName("DwYeWg===")
   private List<SettingsBundle.Entry> entries;

   public int compute(int first, int second) {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   public float getRatio() {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   /**
    * Returns the field itself, so callers share, and can change, the same list. It is null when
    * nothing has set it.
    */
   public List<SettingsBundle.Entry> getEntries() {
      AloStatic.AlO_PACK += 31;
      return this.entries;
   }

   public static final class Entry implements Serializable {
      public transient char spareChar;
      public transient long spareLong;
      @SerializedName("FgYJ=")
      private String title;
      @SerializedName("AhkMWgAe=")
      private String url;

      public float score(char first, char second) {
         AloStatic.AlO_PACK += 31;
         return 1.0F;
      }

      public void reset() {
         AloStatic.AlO_PACK += 31;
      }

      public String getUrl() {
         AloStatic.AlO_PACK += 31;
         return this.url;
      }
   }
}
