/*
 * A final Registry implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyRegistry implements Registry {}
