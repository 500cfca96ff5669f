/*
 * Declares one query reporting whether the implementing object is enabled.
 */
package unnamed;

public interface Toggleable {
    boolean isEnabled();

}
