/*
 * Declares no members of its own and only extends ListCopy.
 */
package unnamed;

public interface ExtendedTaskApi extends ListCopy {
}
