/*
 * Pins a widget that is MATCH_PARENT on an axis straight to its container's edges in the equation
 * system. For each axis it creates solver variables for the two opposite anchors, fixes them to
 * constant positions built from the margins and the container size, sets that axis's resolution to
 * 2 and records the final bounds on the widget. An axis on which the container wraps its content
 * is left alone.
 */
package unnamed;

public final class ConstraintMatchHelper {

    public static final boolean[] flags = new boolean[3];

    public static void applyMatchParent(WidgetContainer container, EquationSystem system, LayoutWidget widget) {
        // Both axes start at -1, so an axis that is not pinned below is still -1 when the call
        // returns.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        LayoutWidget.SizeBehavior[] behaviors = widget.dimensionBehaviors;

        // Example: a container width of 300 with a left margin of 8 and a right margin of 16 fixes
        // the left anchor at 8 and the right anchor at 284.
        if (container.dimensionBehaviors[0] != LayoutWidget.SizeBehavior.WRAP_CONTENT && behaviors[0] == LayoutWidget.SizeBehavior.MATCH_PARENT) {
            WidgetAnchor left = widget.leftAnchor;
            int leftMargin = left.margin;
            WidgetAnchor right = widget.rightAnchor;
            int rightEdge = container.getWidth() - right.margin;
            left.solverVariable = system.createObjectVariable(left);
            right.solverVariable = system.createObjectVariable(right);
            system.addEquality(left.solverVariable, leftMargin);
            system.addEquality(right.solverVariable, rightEdge);
            widget.horizontalResolution = 2;
            widget.setFinalHorizontal(leftMargin, rightEdge);
        }

        if (container.dimensionBehaviors[1] != LayoutWidget.SizeBehavior.WRAP_CONTENT && behaviors[1] == LayoutWidget.SizeBehavior.MATCH_PARENT) {
            WidgetAnchor top = widget.topAnchor;
            int topMargin = top.margin;
            int containerHeight = container.getHeight();
            WidgetAnchor bottom = widget.bottomAnchor;
            int bottomEdge = containerHeight - bottom.margin;
            top.solverVariable = system.createObjectVariable(top);
            bottom.solverVariable = system.createObjectVariable(bottom);
            system.addEquality(top.solverVariable, topMargin);
            system.addEquality(bottom.solverVariable, bottomEdge);

            // 8 is View.GONE
            if (widget.baselineDistance > 0 || widget.getVisibility() == 8) {
                WidgetAnchor baseline = widget.baselineAnchor;
                baseline.solverVariable = system.createObjectVariable(baseline);
                system.addEquality(baseline.solverVariable, widget.baselineDistance + topMargin);
            }

            widget.verticalResolution = 2;
            widget.setFinalVertical(topMargin, bottomEdge);
        }
    }

    /**
     * True only when every bit of i2 is also set in i, so hasFlag(6, 2) is true and hasFlag(4, 2)
     * is false; an i2 of 0 is always true.
     */
    public static final boolean hasFlag(int i, int i2) {
        return (i & i2) == i2;
    }
}
