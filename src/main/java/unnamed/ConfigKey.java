/*
 * Value key built from two booleans, either a string key or a precomputed int hash, two more
 * boolean flags and four int dimensions; equals and hashCode cover all of these fields, so
 * instances compare by value. Builder collects the fields, using -1 as the default for hash and
 * the four ints. Its build method calls the string constructor when a key is set and the int-hash
 * constructor otherwise. The string constructor derives hash from vs2.i.a(key).hashCode() and also
 * keeps key, so a key built from a hash alone never equals one built from a non-null string, even
 * when both hashes match.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigKey {

    public final boolean isHidden;
    public final boolean isFilled;
    public final int hash;
    /**
     * Not final because the string constructor sets it only after delegating; it stays null for
     * keys built from a hash alone, and it takes part in equals and hashCode.
     */
    public String key;
    public final boolean isFlagD;
    public final boolean isFlagE;
    public final int width;
    public final int height;
    public final int depth;
    public final int quality;

    public final boolean isHidden() {
        return isHidden;
    }

    public final boolean isFilled() {
        return isFilled;
    }

    public final int getHash() {
        return hash;
    }

    public final boolean isFlagD() {
        return isFlagD;
    }

    public final boolean isFlagE() {
        return isFlagE;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getDepth() {
        return depth;
    }

    public final int getQuality() {
        return quality;
    }


    public ConfigKey(boolean isHidden, boolean isFilled, String key, boolean isFlagD, boolean isFlagE, int width, int height, int depth, int quality) {
        // this(...) must be the first statement, so the hash is computed inline from vs2.i.a(key)
        // and key is stored afterwards.
        this(isHidden, isFilled, vs2.i.a(key).hashCode(), isFlagD, isFlagE, width, height, depth, quality);
        this.key = key;
    }

    public ConfigKey(boolean isHidden, boolean isFilled, int hash, boolean isFlagD, boolean isFlagE, int width, int height, int depth, int quality) {
        this.isHidden = isHidden;
        this.isFilled = isFilled;
        this.hash = hash;
        this.isFlagD = isFlagD;
        this.isFlagE = isFlagE;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.quality = quality;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class check is exact equality, not instanceof, so subclasses never match, and a null
        // other gives false; the casts run only after that check passes, because &&
        // short-circuits. Each !(areEqual(...) ^ true) is simply areEqual(...).
        return !(Intrinsics.areEqual(ConfigKey.class, other != null ? other.getClass() : null) ^ true) &&
                (((ConfigKey) other).isHidden == isHidden) &&
                ((ConfigKey) other).isFilled == isFilled &&
                (((ConfigKey) other).hash == hash) &&
                !(Intrinsics.areEqual(key, ((ConfigKey) other).key) ^ true) &&
                ((ConfigKey) other).isFlagD == isFlagD &&
                ((ConfigKey) other).isFlagE == isFlagE &&
                ((ConfigKey) other).width == width &&
                ((ConfigKey) other).height == height &&
                ((ConfigKey) other).depth == depth &&
                ((ConfigKey) other).quality == quality;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares with a multiplier of 31, in the order
        // isHidden, isFilled, hash, key, isFlagD, isFlagE, width, height, depth, quality; booleans
        // count as 1 or 0 and a null key as 0. Example: with every field false, zero or null
        // except quality = 5, the result is 5.
        return quality + ((depth + ((height + ((width + ((((((hash + (((isFilled() ? 1 : 0) + (((isHidden() ? 1 : 0) * 31)) * 31)) * 31) + ((key != null ? key.hashCode() : 0))) * 31) + ((isFlagD() ? 1 : 0))) * 31) + ((isFlagE() ? 1 : 0))) * 31)) * 31)) * 31) * 31);
    }

    public static final class Builder {
        public boolean isHidden;
        public boolean isFilled;
        /**
         * -1 marks unset, so build passes -1 for the hash and for any of the four ints that were
         * never set.
         */
        public int hash = -1;
        public String key;
        public boolean isFlagD;
        public boolean isFlagE;
        public int width = -1;
        public int height = -1;
        public int depth = -1;
        public int quality = -1;

        /**
         * Selects the string form by resetting hash to -1, while setHash selects the int form by
         * clearing key, so whichever of the two is called last decides the form.
         */
        public final Builder setKey(String key, boolean isFlagD, boolean isFlagE) {
            this.key = key;
            hash = -1;
            this.isFlagD = isFlagD;
            this.isFlagE = isFlagE;
            return this;
        }

        public final Builder setHash(int hash, boolean isFlagD, boolean isFlagE) {
            this.hash = hash;
            key = null;
            this.isFlagD = isFlagD;
            this.isFlagE = isFlagE;
            return this;
        }

        public final Builder setHidden(boolean hidden) {
            isHidden = hidden;
            return this;
        }

        public final Builder setFilled(boolean filled) {
            isFilled = filled;
            return this;
        }

        public final Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public final Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public final Builder setDepth(int depth) {
            this.depth = depth;
            return this;
        }

        public final Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }


        /**
         * A 4 bit in i2 replaces z2 with false before setHash is called; no other bit of i2 and no
         * part of obj is read. Example: i2 = 4 gives setHash(i, z, false).
         */
        public static Builder setHashDefaults(Builder builder, int i, boolean z, boolean z2, int i2, Object obj) {
            if ((i2 & 4) != 0) {
                z2 = false;
            }
            return builder.setHash(i, z, z2);
        }

        /**
         * A non-null key takes precedence over hash; if neither was set, the result has hash -1
         * and a null key.
         */
        public final ConfigKey build() {
            return key != null
                    ? new ConfigKey(isHidden, isFilled, key, isFlagD, isFlagE, width, height, depth, quality)
                    : new ConfigKey(isHidden, isFilled, hash, isFlagD, isFlagE, width, height, depth, quality);
        }
    }
}
