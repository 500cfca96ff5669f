/*
 * Two sizing choices; Wrap has ordinal 0 and Expand ordinal 1.
 */
package unnamed;

public enum SizeMode {
   Wrap,
   Expand
}
