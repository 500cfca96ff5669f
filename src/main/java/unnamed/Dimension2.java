/*
 * Enum with exactly two constants: Width at ordinal 0 and Height at ordinal 1.
 */
package unnamed;

public enum Dimension2 {
  Width,
  Height;
}
