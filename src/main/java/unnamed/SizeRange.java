/*
 * Exposes an upper and a lower size bound, both as longs.
 */
package unnamed;

public interface SizeRange {
    long getMaxSize();
    long getMinSize();
}
