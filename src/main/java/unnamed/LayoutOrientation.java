/*
 * The two axes a lazy list can be laid out along, passed to LazyListMeasureResult.
 */
package unnamed;

public enum LayoutOrientation {
    Vertical,
    Horizontal
}
