/*
 * Single-method contract that turns one string into another, so a lambda can implement it.
 */
package unnamed;

public interface StringTransform {

   String transform(String input);
}
