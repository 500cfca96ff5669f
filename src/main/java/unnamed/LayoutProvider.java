/*
 * A contract for supplying a measurement, a text direction and a scrollable flag.
 */
package unnamed;

public interface LayoutProvider {
    Timeline3 getMeasurement();

    TextDirection getLayoutDirection();

    boolean isScrollable();
}
