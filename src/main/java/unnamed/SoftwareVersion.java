/*
 * Holds a name and a version number and carries them across a Parcel as a safe-parcel object. The
 * version can come from a long field or from a deprecated int field, and getVersion picks between
 * them. Because of this, equals, hashCode, toString and writeToParcel all work on that effective
 * value rather than on the raw fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SoftwareVersion extends AbstractSafeParcelable {

    public static final Parcelable.Creator<SoftwareVersion> CREATOR = new ItemCreator();

    public final String name;

    @Deprecated
    public final int legacyVersion;

    public final long version;

    public SoftwareVersion(String name, long version) {
        this.name = name;
        this.version = version;
        // Setting the int field to -1 means getVersion returns the long in every case, since a
        // long of -1 falls back to this same -1.
        this.legacyVersion = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SoftwareVersion)) {
            return false;
        }
        SoftwareVersion softwareVersion = (SoftwareVersion) obj;
        String ownName = this.name;
        // Names match when both are null or equal by equals; a null name never matches a non-null
        // one.
        if ((ownName == null || !ownName.equals(softwareVersion.name)) && (ownName != null || softwareVersion.name != null)) {
            return false;
        }
        // Compares effective versions, so ("a", 7, -1) and ("a", 7L) are equal even though their
        // fields differ.
        return getVersion() == softwareVersion.getVersion();
    }

    public String getName() {
        return this.name;
    }

    // A version of -1 means only the legacy int version was given.
    public long getVersion() {
        long currentVersion = this.version;
        return currentVersion == -1 ? this.legacyVersion : currentVersion;
    }

    @Override
    public final int hashCode() {
        // Hashes the same name and effective version that equals compares, so equal objects get
        // equal hashes.
        return Objects.hashCode(getName(), Long.valueOf(getVersion()));
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper builder = Objects.toStringHelper(this);
        builder.add("name", getName());
        builder.add("version", Long.valueOf(getVersion()));
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written with ids 1 to 3 between beginObjectHeader and finishObjectHeader,
        // which takes the position the first call returned; id 2 keeps the raw int while id 3
        // holds the effective long.
        int iBeginObjectHeader = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeString(parcel, 1, getName(), false);
        ParcelWriter2.writeInt(parcel, 2, this.legacyVersion);
        ParcelWriter2.writeLong(parcel, 3, getVersion());
        ParcelWriter2.finishObjectHeader(parcel, iBeginObjectHeader);
    }

    /**
     * Stores all three as given; passing version -1 makes getVersion fall back to legacyVersion.
     */
    public SoftwareVersion(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }
}
