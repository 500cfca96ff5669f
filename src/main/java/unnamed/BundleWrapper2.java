/*
 * Holds an extras bundle as API options: getExtras hands out a new Bundle built from the stored
 * one, while equality and hashing compare bundle contents through BundleUtils.
 */
package unnamed;

import android.os.Bundle;

/**
 * API options that carry an extras bundle and hand out copies of it.
 */
public final class BundleWrapper2 implements Key2.Options.Extras, Key2.Options {

    public final Bundle extras;

    public BundleWrapper2(Bundle extras, ExtraOptions extraOptions) {
        this.extras = extras;
    }

    public final Bundle getExtras() {
        // Each call builds a fresh Bundle, so top-level puts or removes on the result leave the
        // stored bundle untouched.
        return new Bundle(extras);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BundleWrapper2)) {
            return false;
        }
        BundleWrapper2 that = (BundleWrapper2) o;
        return BundleUtils.equal(extras, that.extras);
    }

    @Override
    public final int hashCode() {
        return BundleUtils.hash(extras);
    }

    static {
        new BundleWrapper2(new Bundle(), null);
    }
}
