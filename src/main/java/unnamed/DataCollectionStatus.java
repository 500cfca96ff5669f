/*
 * Immutable value holding two CollectionState settings and a session sampling rate, with equality,
 * hashing and text form over all three fields. A second constructor takes a bit mask that swaps
 * chosen arguments for defaults, and the no-argument constructor uses it to build the all-default
 * status.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataCollectionStatus {
   public final CollectionState performance;
   public final CollectionState crashlytics;
   public final double sessionSamplingRate;

   public final CollectionState getPerformance() {
      return this.performance;
   }

   public final CollectionState getCrashlytics() {
      return this.crashlytics;
   }

   public final double getSessionSamplingRate() {
      return this.sessionSamplingRate;
   }

   public DataCollectionStatus(CollectionState performance,
                               CollectionState crashlytics, double sessionSamplingRate) {
      this.performance = performance;
      this.crashlytics = crashlytics;
      this.sessionSamplingRate = sessionSamplingRate;
   }

    /**
     * Bit 1 defaults performance and bit 2 defaults crashlytics to COLLECTION_ENABLED, and bit 4
     * defaults the rate to 1.0; with mask 5 only crashlytics keeps its argument.
     */
    public DataCollectionStatus(CollectionState performance,
                                CollectionState crashlytics, double sessionSamplingRate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionState.COLLECTION_ENABLED : performance,
                (mask & 2) != 0 ? CollectionState.COLLECTION_ENABLED : crashlytics,
                (mask & 4) != 0 ? 1.0 : sessionSamplingRate);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataCollectionStatus)) {
            return false;
        } else {
            DataCollectionStatus status = (DataCollectionStatus)other;
            // The CollectionState fields are compared by reference, not with equals.
            if (this.performance != status.performance) {
                return false;
            } else if (this.crashlytics != status.crashlytics) {
                return false;
            } else if (!Intrinsics.areEqual(this.sessionSamplingRate, status.sessionSamplingRate)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Both states are dereferenced here, so hashCode needs them non-null.
        int performanceHash = this.performance.hashCode();
        int crashlyticsHash = this.crashlytics.hashCode();
        // The rate is folded the way Double.hashCode does it: for 1.0 the bits 0x3FF0000000000000
        // are xored with their upper half and truncate to 0x3FF00000.
        long rateBits = Double.doubleToLongBits(this.sessionSamplingRate);
        return ((performanceHash * 31 + crashlyticsHash) * 31 + (int)(rateBits ^ rateBits >>> 32));
    }

    @Override
    public String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }

    public DataCollectionStatus() {
        // Mask 7 sets all three bits, so the arguments are ignored and the result is
        // COLLECTION_ENABLED, COLLECTION_ENABLED and 1.0.
        this((CollectionState)null, (CollectionState)null, 0.0D, 7, (DefaultConstructorMarker)null);
    }
}
