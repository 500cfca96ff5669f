/*
 * Immutable holder for five optional session and cache settings, any of which may be null.
 * Equality, hashing and the text form all cover the five fields in declaration order. Two
 * instances with the same values therefore compare equal and work as the same map key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class SessionConfigs {
   /**
    * Every field is boxed and may be null, so callers must check before unboxing.
    */
   public final Boolean sessionEnabled;
   public final Double sessionSamplingRate;
   public final Integer sessionRestartTimeout;
   public final Integer cacheDuration;
   public final Long cacheUpdatedTime;

   public final Integer getCacheDuration() {
      return this.cacheDuration;
   }

   public final Long getCacheUpdatedTime() {
      return this.cacheUpdatedTime;
   }

   public final Boolean getSessionEnabled() {
      return this.sessionEnabled;
   }

   public final Integer getSessionRestartTimeout() {
      return this.sessionRestartTimeout;
   }

   public final Double getSessionSamplingRate() {
      return this.sessionSamplingRate;
   }

   public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
      this.sessionEnabled = sessionEnabled;
      this.sessionSamplingRate = sessionSamplingRate;
      this.sessionRestartTimeout = sessionRestartTimeout;
      this.cacheDuration = cacheDuration;
      this.cacheUpdatedTime = cacheUpdatedTime;
   }

   /**
    * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal. Doubles
    * compare through Double.equals, so 0.0 and -0.0 differ and NaN equals NaN.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SessionConfigs)) {
         return false;
      } else {
         SessionConfigs configs = (SessionConfigs)other;
         if(!Intrinsics.areEqual(this.sessionEnabled, configs.sessionEnabled)) {
            return false;
         } else if(!Intrinsics.areEqual(this.sessionSamplingRate, configs.sessionSamplingRate)) {
            return false;
         } else if(!Intrinsics.areEqual(this.sessionRestartTimeout, configs.sessionRestartTimeout)) {
            return false;
         } else if(!Intrinsics.areEqual(this.cacheDuration, configs.cacheDuration)) {
            return false;
         } else if(!Intrinsics.areEqual(this.cacheUpdatedTime, configs.cacheUpdatedTime)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Multiplies by 31 between fields and uses 0 for a null field. For example, all fields null
    * gives 0, and only cacheUpdatedTime set to 5L gives 5.
    */
   public int hashCode() {
      Boolean enabled = this.sessionEnabled;
      int result = (enabled == null ? 0 : enabled.hashCode()) * 31;
      Double samplingRate = this.sessionSamplingRate;
      result = (result + (samplingRate == null ? 0 : samplingRate.hashCode())) * 31;
      Integer restartTimeout = this.sessionRestartTimeout;
      result = (result + (restartTimeout == null ? 0 : restartTimeout.hashCode())) * 31;
      Integer duration = this.cacheDuration;
      result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
      Long updatedTime = this.cacheUpdatedTime;
      return result + (updatedTime != null ? updatedTime.hashCode() : 0);
   }

   public String toString() {
      // Null fields print as the word null, for example sessionEnabled=null.
      StringBuilder builder = (new StringBuilder()).append("SessionConfigs(sessionEnabled=").append(this.sessionEnabled).append(", sessionSamplingRate=").append(this.sessionSamplingRate).append(", sessionRestartTimeout=").append(this.sessionRestartTimeout).append(", cacheDuration=").append(this.cacheDuration).append(", cacheUpdatedTime=").append(this.cacheUpdatedTime).append(')');
      return builder.toString();
   }
}
