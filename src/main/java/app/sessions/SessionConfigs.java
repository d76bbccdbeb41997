/*
 * Immutable holder for five session settings: enabled flag, sampling rate, restart timeout, cache
 * duration and cache update time. Any of the five may be null. equals and hashCode use all five
 * fields and allow nulls, so instances with the same values, nulls included, are equal and hash
 * alike. toString lists every field.
 */
package app.sessions;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
   public final Boolean sessionEnabled;
   public final Double samplingRate;
   public final Integer restartTimeout;
   public final Integer cacheDuration;
   public final Long cacheUpdatedTime;

   public SessionConfigs(Boolean sessionEnabled, Double samplingRate, Integer restartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
      this.sessionEnabled = sessionEnabled;
      this.samplingRate = samplingRate;
      this.restartTimeout = restartTimeout;
      this.cacheDuration = cacheDuration;
      this.cacheUpdatedTime = cacheUpdatedTime;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (this == other) {
         return equal;
      } else if (!(other instanceof SessionConfigs)) {
         return false;
      } else {
         SessionConfigs configs = (SessionConfigs) other;
         if (!Intrinsics.areEqual(this.sessionEnabled, configs.sessionEnabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.samplingRate, configs.samplingRate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.restartTimeout, configs.restartTimeout)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cacheDuration, configs.cacheDuration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cacheUpdatedTime, configs.cacheUpdatedTime)) {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public int hashCode() {
      Boolean enabled = this.sessionEnabled;
      int defaultHash = 0;
      int hash;
      if (enabled == null) {
         hash = 0;
      } else {
         hash = enabled.hashCode();
      }

      hash *= 31;
      Double rate = this.samplingRate;
      int partial;
      if (rate == null) {
         partial = 0;
      } else {
         partial = rate.hashCode();
      }

      hash = (hash + partial) * 31;
      Integer boxed = this.restartTimeout;
      int boxedHash;
      if (boxed == null) {
         boxedHash = 0;
      } else {
         boxedHash = boxed.hashCode();
      }

      partial = (hash + boxedHash) * 31;
      boxed = this.cacheDuration;
      if (boxed == null) {
         boxedHash = 0;
      } else {
         boxedHash = boxed.hashCode();
      }

      Long updatedTime = this.cacheUpdatedTime;
      // hash is reused for the last field's hash; its earlier value has already been folded into
      // partial.
      hash = defaultHash;
      if (updatedTime != null) {
         hash = updatedTime.hashCode();
      }

      return hash + (partial + boxedHash) * 31;
   }

   @Override
   public String toString() {
      return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.restartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
   }
}
