/*
 * Two boolean queries an implementer answers: whether it is enabled and whether it is active.
 */
package unnamed;

public interface Checkable {
    boolean isEnabled();
    boolean isActive();
}
