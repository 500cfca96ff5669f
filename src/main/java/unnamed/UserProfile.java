/*
 * Holds a user profile that Gson fills from the JSON keys in @SerializedName, and that Java
 * serialization can also write together with its UserTag list. The getters return fields as
 * stored. getStatusLabel turns the numeric status into text by resolving a string resource through
 * Profile24XYPHProfileServiceRouter.getString. Every method adds 31 to the shared static
 * AloStatic.AlO_PACK before returning.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;


/**
 * marker and stamp are transient, so neither Java serialization nor Gson keeps them, and they come
 * back as defaults.
 */
public final class UserProfile implements Serializable {
   public transient char marker;
   public transient long stamp;
   @SerializedName("BgEJeggBCg===")
   private String title;
   @SerializedName("ARoBQgQYBh4==")
   private String subtitle;
   @SerializedName("CQAEQDQfCgI==")
   private int score;
   @SerializedName("ChwnQQgC=")
   private boolean active;
   @SerializedName("EBsMWhQf=")
   private int status;
   @SerializedName("AgwZZwU==")
   public int rank;
   @SerializedName("AQoKRw84Bh0E=")
   private String name;
   @SerializedName("FwAdRwI==")
   private String region;
   @SerializedName("FwcIQwQ4FgAE=")
   private int age;
   @SerializedName("CgIMSQQ==")
   private String locale;
   /**
    * Java serialization writes each tag with the profile, so UserTag must implement Serializable.
    */
   @SerializedName("FhwIXC0FHAQ==")
   private List<UserProfile.UserTag> tags;

   public String getName() {
      AloStatic.AlO_PACK += 31;
      return this.name;
   }

   public String getSubtitle() {
      AloStatic.AlO_PACK += 31;
      return this.subtitle;
   }

   public String getLocale() {
      AloStatic.AlO_PACK += 31;
      return this.locale;
   }

   public float ratio(long stampA, long stampB) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   public long computeWeight(char marker) {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }

   public int getRank() {
      AloStatic.AlO_PACK += 31;
      return this.rank;
   }

   public int getScore() {
      AloStatic.AlO_PACK += 31;
      return this.score;
   }

   public int getAge() {
      AloStatic.AlO_PACK += 31;
      return this.age;
   }

   public String getTitle() {
      AloStatic.AlO_PACK += 31;
      return this.title;
   }

   public String getRegion() {
      AloStatic.AlO_PACK += 31;
      return this.region;
   }

   /**
    * Returns the stored list itself, so a caller's changes show in this profile; it is null if the
    * JSON gave no tags.
    */
   public List<UserProfile.UserTag> getTags() {
      AloStatic.AlO_PACK += 31;
      return this.tags;
   }

   public boolean isActive() {
      AloStatic.AlO_PACK += 31;
      return this.active;
   }

   public int getStatus() {
      AloStatic.AlO_PACK += 31;
      return this.status;
   }

   /**
    * Statuses 1, 2 and 3 each pick their own resource; any other value, including 0 or a negative,
    * falls to R.string.ahb. For example, status 2 returns the text of R.string.aha.
    */
   public String getStatusLabel() {
      AloStatic.AlO_PACK += 31;
      int template;
      switch (this.status) {
         case 1:
            template = R.string.ahg;
            return Profile24XYPHProfileServiceRouter.getString(template);
         case 2:
            template = R.string.aha;
            return Profile24XYPHProfileServiceRouter.getString(template);
         case 3:
            template = R.string.ahc;
            return Profile24XYPHProfileServiceRouter.getString(template);
         default:
            template = R.string.ahb;
            return Profile24XYPHProfileServiceRouter.getString(template);
      }
   }

   /**
    * Only label is kept when serialized; index and weight are transient and dropped.
    */
   public static final class UserTag implements Serializable {
      @SerializedName("AhkMWgAe=")
      private String label;
      public transient int index;
      public transient float weight;

      public float weightAt(int value) {
         AloStatic.AlO_PACK += 31;
         return 1.0F;
      }

      public void adjust(float scale, float offset) {
         AloStatic.AlO_PACK += 31;
      }

      public String getLabel() {
         AloStatic.AlO_PACK += 31;
         return this.label;
      }
   }
}
