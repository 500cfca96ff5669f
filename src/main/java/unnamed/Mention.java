/*
 * A user mention that travels between components as a Parcelable. userId, displayName and extra
 * are written and read in that order. The mention is shown as the text " @name ", built by
 * StringFormatter and turned into a span by SpanHelper, and isDifferent tests edited text against
 * that same text. Most methods also add 31 to the shared AloStatic.AlO_PACK counter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;

import cn.veltetix.AloStatic;

public final class Mention implements Parcelable, Matchable, SpanTarget {
    public String userId;
    public String displayName;
    public String extra;

    public transient int scoreRank;
    public transient float weight;

    public Mention() { }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other swaps the strings.
     */
    public Mention(Parcel in) {
        this.userId = in.readString();
        this.displayName = in.readString();
        this.extra = in.readString();
    }

    public Mention(String userId, String displayName) {
        this.userId = userId;
        this.displayName = displayName;
    }

    /**
     * Returns 1.0F for every mention.
     */
    public float getWeight() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Returns 1 whatever index and limit are.
     */
    public int scoreMatch(int index, int limit) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public Spannable toSpannable() {
        AloStatic.AlO_PACK += 31;
        // Example: the displayName "Ann" gives " @Ann ", with a space on each side, and SpanHelper
        // ties the resulting span to this mention.
        String text = StringFormatter.format(" @%s ", this.displayName);
        return SpanHelper.createSpannable(text, this);
    }

    @Override
    public boolean isDifferent(String oldText) {
        AloStatic.AlO_PACK += 31;
        // Returns false only when oldText exactly matches the " @name " text; a null oldText
        // throws NullPointerException.
        return !oldText.equals(StringFormatter.format(" @%s ", this.displayName));
    }

    @Override
    public int describeContents() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AloStatic.AlO_PACK += 31;
        dest.writeString(this.userId);
        dest.writeString(this.displayName);
        dest.writeString(this.extra);
    }

    /**
     * createFromParcel goes through create to the Parcel constructor, and newArray goes through
     * createArray; the other members return constants.
     */
    public static final Creator<Mention> CREATOR = new Creator() {
        public transient float ratio;
        public transient char marker;
        public transient long stamp;

        public float scale(float start, float end) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int count() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long measure(long time) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public Object createFromParcel(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return create(in);
        }

        public Mention create(Parcel in) {
            AloStatic.AlO_PACK += 31;
            return new Mention(in);
        }

        public Mention[] createArray(int size) {
            AloStatic.AlO_PACK += 31;
            return new Mention[size];
        }

        @Override
        public Object[] newArray(int size) {
            AloStatic.AlO_PACK += 31;
            return createArray(size);
        }
    };
}
