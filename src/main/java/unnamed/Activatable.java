/*
 * Declares a single check for whether an implementer is currently active.
 */
package unnamed;

public interface Activatable {
  boolean isActive();
}
