/*
 * Holds one configuration, filled either by Gson through the annotated fields or by parseFromJson
 * from a JSONObject, plus transient runtime state that parseFromJson never sets and Gson skips by
 * default. The mode field steers parsing. Mode 3, which is the default, reads nothing past mode,
 * label and level. Any other mode also reads size, text and two colours. Modes 0 and 1 then add
 * link, button, icon and weight, while mode 2 adds delay and count ranges and an expiry deadline.
 */
package unnamed;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public final class GameConfig implements Cloneable {
   /**
    * Transient, so Gson neither reads nor writes these three, and nothing in this class reads
    * them.
    */
   public transient char spareChar;
   public transient long spareLong;
   public transient float spareFloat;
   @SerializedName("AQoKRw8vABwOAA===")
   public int startColor;
   @SerializedName("BhcdRxMJCyMUAAQVWxI==")
   public long expireTime;
   @SerializedName("AgwZRxcJ=")
   public int minDelay;
   @SerializedName("AgwZRxcJIxkMGwA==")
   public int maxDelay;
   @SerializedName("FwAdRwI==")
   public String actionUrl;
   @SerializedName("AQoKRw84Bh0E=")
   public String buttonText;
   @SerializedName("AAAEQBIgBh0IBg===")
   public int maxCount;
   @SerializedName("AAAEQBI==")
   public int minCount;
   @SerializedName("CgIMSQQ==")
   public String text;
   @SerializedName("ChwnQQgC=")
   public int weight;
   @SerializedName("FwcIQwQ4FgAE=")
   public int level;
   @SerializedName("DwobSw0==")
   public int width;
   @SerializedName("BgEJbQ4AAAI==")
   public int endColor;
   @SerializedName("EBsMWhQf=")
   public int mode;
   @SerializedName("AgwZZwU==")
   public String label;
   @SerializedName("Ex0CTQQfHA===")
   public int height;
   @SerializedName("BgEJeggBCg===")
   public String iconUrl;
   @SerializedName("DwYARxU==")
   public int padding;
   /**
    * The room's running game as the room events report it: display type, state, fans, levels,
    * cooldown, the elapsedRealtime deadline, and whether the host was shown its tip.
    */
   public transient int displayType;
   public transient int gameState;
   public transient int fanCount;
   public transient int maxLevel;
   public transient int lightLevel;
   public transient int cooldownSeconds;
   public transient long endTime;
   public transient boolean tipShown;

   /**
    * Starts in mode 3 with an empty label; reset() and a null parseFromJson input return mode to
    * this same 3.
    */
   public GameConfig() {
      this.mode = 3;
      this.label = "";
   }

   /**
    * Returns 1 whatever the object's state, after adding 31 to a shared static counter, as each
    * non-constructor method in this class does.
    */
   public int getScore() {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   /**
    * Ignores its argument and returns 1.0.
    */
   public float getRate(char value) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   /**
    * Ignores both arguments and returns 1.0.
    */
   public float getFactor(long first, long second) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   /**
    * Object.clone makes a shallow field-by-field copy, transient fields included, so the String
    * fields are shared rather than duplicated. Because the class is Cloneable, the declared
    * exception is not raised here.
    */
   @Override
   public Object clone() throws CloneNotSupportedException {
      AloStatic.AlO_PACK += 31;
      return super.clone();
   }

   public void parseFromJson(JSONObject json) {
      AloStatic.AlO_PACK += 31;
      // A null object only sets mode back to 3; label, level and every other field keep their
      // previous values.
      if (json == null) {
         this.mode = 3;
         return;
      }

      // Every key except the expiry one is the same encoded name as the matching field's
      // SerializedName, so Gson and this method read the same keys.
      this.mode = json.optInt(StringDecoder.a("EBsMWhQf="), 3);
      this.label = json.optString(StringDecoder.a("AgwZZwU=="), StringDecoder.a("Uw==="));
      this.level = json.optInt(StringDecoder.a("FwcIQwQ4FgAE="));
      // Mode 3 stops here, so width, text, the colours and the mode-specific fields keep whatever
      // they already held.
      if (this.mode != 3) {
         this.width = json.optInt(StringDecoder.a("DwobSw0=="));
         this.height = json.optInt(StringDecoder.a("Ex0CTQQfHA==="));
         this.padding = json.optInt(StringDecoder.a("DwYARxU=="));
         this.text = json.optString(StringDecoder.a("CgIMSQQ=="), "");
         // An absent or empty value falls back to a fixed default. A value without the expected
         // leading text is first run through StringFormatter.e with a fixed pattern, and only then
         // parsed.
         String startValue = json.optString(StringDecoder.a("AQoKRw8vABwOAA==="), StringDecoder.a("QCwuGSIqWg==="));
         if (TextUtils.isEmpty(startValue)) {
            startValue = StringDecoder.a("QCwuGSIqWg===");
         }

         if (!startValue.startsWith(StringDecoder.a("QA==="))) {
            startValue = StringFormatter.e(StringDecoder.a("QEoe="), startValue);
         }

         // Color.parseColor throws IllegalArgumentException for a string it cannot read. That
         // aborts the rest of parsing and leaves endColor and the mode-specific fields unchanged.
         this.startColor = Color.parseColor(startValue);
         // Gets the same fallback and prefix handling as the start colour, with its own default.
         String endValue = json.optString(StringDecoder.a("BgEJbQ4AAAI=="), StringDecoder.a("QC0oG1kqXQ==="));
         if (TextUtils.isEmpty(endValue)) {
            endValue = StringDecoder.a("QC0oG1kqXQ===");
         }

         if (!endValue.startsWith(StringDecoder.a("QA==="))) {
            endValue = StringFormatter.e(StringDecoder.a("QEoe="), endValue);
         }

         this.endColor = Color.parseColor(endValue);
         int currentMode = this.mode;
         // Modes 0 and 1 take the else branch and mode 2 takes the inner branch. Any other mode,
         // such as 4, reads nothing more.
         if (currentMode != 0 && currentMode != 1) {
            if (currentMode == 2) {
               this.minDelay = json.optInt(StringDecoder.a("AgwZRxcJ="), 0);
               this.maxDelay = json.optInt(StringDecoder.a("AgwZRxcJIxkMGwA=="), 1000);
               this.minCount = json.optInt(StringDecoder.a("AAAEQBI=="), 0);
               this.maxCount = json.optInt(StringDecoder.a("AAAEQBIgBh0IBg==="), 1000);
               // The deadline uses the elapsedRealtime millisecond clock: the value read is
               // multiplied by 1000 and added to now, so the default 10000 puts it 10,000,000 ms
               // ahead. The multiplication happens in int, so it stays exact only for values up to
               // 2,147,483.
               this.expireTime = SystemClock.elapsedRealtime() + json.optInt(StringDecoder.a("EBofXg0ZHA==="), 10000) * 1000;
            }
         } else {
            // optString without a fallback gives an empty string, not null, for a missing key.
            this.actionUrl = json.optString(StringDecoder.a("FwAdRwI=="));
            this.buttonText = json.optString(StringDecoder.a("AQoKRw84Bh0E="));
            this.iconUrl = json.optString(StringDecoder.a("BgEJeggBCg==="));
            this.weight = json.optInt(StringDecoder.a("ChwnQQgC="), 0);
         }
      }
   }

   /**
    * Returns the object to mode 3 with level 0. The label gets a fixed decoded default rather than
    * the constructor's empty string, and all other fields are left as they are.
    */
   public void reset() {
      AloStatic.AlO_PACK += 31;
      this.mode = 3;
      this.level = 0;
      this.label = StringDecoder.a("Uw===");
   }
}
