/*
 * A Gson-mapped record of a count, a title and a time, readable only through getters. Equality
 * compares all three fields, and hashCode combines the same three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class VasPokeInfo {

    /**
     * Gson uses the SerializedName key, not the field name, for each of these fields.
     */
    @SerializedName("AAAYQBU==")
    private int count;

    @SerializedName("FwYZQgQ==")
    private String title;

    @SerializedName("FwYASw===")
    private long time;

    public VasPokeInfo() {
        // Mask 7 (binary 111) selects the default for every argument, giving 0, null and 0L.
        this(0, null, 0L, 7, null);
    }

    public VasPokeInfo(int count, String title, long time) {
        this.count = count;
        this.title = title;
        this.time = time;
    }

    public VasPokeInfo(int count, String title, long time, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults count, bit 2 defaults title and bit 4 defaults time. For example, mask 5
        // keeps only the given title.
        this((mask & 1) != 0 ? 0 : count, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? 0L : time);
    }

    public final int getCount() {
        AloStatic.AlO_PACK += 31;
        return this.count;
    }

    public final long getTime() {
        AloStatic.AlO_PACK += 31;
        return this.time;
    }

    public final String getTitle() {
        AloStatic.AlO_PACK += 31;
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        AloStatic.AlO_PACK += 31;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VasPokeInfo)) {
            return false;
        }
        VasPokeInfo other = (VasPokeInfo) obj;
        if (this.count != other.count) {
            return false;
        }
        // The title comparison also accepts nulls, so two null titles count as equal.
        return Intrinsics.areEqual(this.title, other.title) ? this.time == other.time : false;
    }

    @Override
    public int hashCode() {
        AloStatic.AlO_PACK += 31;
        int result = this.count * 31;
        String title = this.title;
        long time = this.time;
        // The long is folded by XORing its two 32-bit halves. For example, count 2, a null title
        // and time 5 give (2*31+0)*31+5 = 1927.
        return ((result + (title == null ? 0 : title.hashCode())) * 31) + (int) (time ^ (time >>> 32));
    }

    @Override
    public String toString() {
        AloStatic.AlO_PACK += 31;
        return "LOTAnimationViewVasPokeInfo(count=" + this.count + ", title=" + this.title + ", time=" + this.time + ")";
    }
}
