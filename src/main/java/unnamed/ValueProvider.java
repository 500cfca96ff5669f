/*
 * Returns a single value typed as Object, so any reference type fits.
 */
package unnamed;

public interface ValueProvider {
   Object getValue();
}
