/*
 * Cache policy that accepts a file only while its size is at most a positive limit fixed at
 * construction.
 */
package unnamed;

import java.io.File;

public final class SizeLimitPolicy extends CachePolicy {

    public final long maxSize;

    public SizeLimitPolicy(long maxSize) {
        // A zero or negative limit throws IllegalArgumentException.
        if (maxSize > 0) {
            this.maxSize = maxSize;
        } else {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
    }

    @Override
    public boolean accepts(File file, long size, int count) {
        // Only size is compared, and a size equal to the limit passes.
        return size <= this.maxSize;
    }
}
