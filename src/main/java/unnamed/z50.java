/*
 * Extends wu1 with a method a that takes a Throwable and returns a boolean.
 */
package unnamed;

public interface z50 extends wu1 {
   boolean a(Throwable error);
}
