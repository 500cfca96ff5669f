/*
 * Holds a named event with its params, origin and timestamp, and writes it to a Parcel through
 * TrackingEventCreator.writeFields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrackingEvent extends a3 {
    public static final Parcelable.Creator<TrackingEvent> CREATOR = new TrackingEventCreator();
    public final String name;
    public final BundleWrapper params;
    public final String origin;
    public final long timestamp;

    public TrackingEvent(String name, BundleWrapper params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    /**
     * Copies the other event's fields but takes a new timestamp. params is the same object rather
     * than a copy, so both events see any change to it.
     */
    public TrackingEvent(TrackingEvent trackingEvent, long j) {
        ArgumentValidator.checkNotNull(trackingEvent);
        this.name = trackingEvent.name;
        this.params = trackingEvent.params;
        this.origin = trackingEvent.origin;
        this.timestamp = j;
    }

    @Override
    public final String toString() {
        String obj = String.valueOf(this.params);
        // The timestamp is left out of this text.
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + obj;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        TrackingEventCreator.writeFields(this, parcel, i);
    }
}
