/*
 * Receives a CacheEntry2 result or an Exception; both handlers return a boolean.
 */
package unnamed;

public interface ResultCallback {
    boolean accept(CacheEntry2 result);
    boolean handleError(Exception e);
}
