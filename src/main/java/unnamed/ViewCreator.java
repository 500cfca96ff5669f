/*
 * Single-method contract that turns two ints, measurables and placeables into a FlowMeasureResult.
 */
package unnamed;

import java.util.List;

public interface ViewCreator {
    FlowMeasureResult measure(int i, Measurable[] measurables, List<Placeable> list, int i2);
}
