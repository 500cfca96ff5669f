/*
 * Models a barrier as a single dependency node in the layout solver graph. apply wires that node
 * to one edge of each referenced widget and to the barrier widget's own run. update takes the
 * minimum or maximum of those edge values, and applyToWidget copies the resolved value back to the
 * widget. The barrier type picks the edge: 0 left, 1 right, 2 top, 3 bottom. update reads only the
 * targets that apply registers, so apply has to run first.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintBarrier extends WidgetRun {
    public ConstraintBarrier(ProfileState constraintWidget) {
        super(constraintWidget);
    }

    /**
     * Links in the opposite direction to the loops in apply: the given node goes into the barrier
     * node's dependencies, and the barrier node goes into that node's targets. Because of this,
     * update never reads the barrier's own start and end values.
     */
    private void linkTo(DependencyNode dependency) {
        this.startNode.dependencies.add(dependency);
        dependency.targets.add(this.startNode);
    }

    // Resolves the barrier position from the smallest or largest value among its targets.
    @Override // unnamed.WidgetRun, unnamed.Dependency
    public void update(Dependency dependency) {
        Barrier barrier = (Barrier) this.widget;
        int orientation = barrier.getBarrierType();
        // minValue starts at -1 as a "nothing seen yet" marker, and maxValue starts at 0, so
        // negative values never raise it. With no targets, a left or top barrier resolves to
        // margin - 1 and a right or bottom barrier resolves to the margin alone.
        int maxValue = 0;
        int minValue = -1;
        for (DependencyNode node : (ArrayList<DependencyNode>) this.startNode.targets) {
            int value = node.value;
            // Example: targets with values 40, 10 and 25 give min 10 and max 40. With a margin of
            // 8, a left barrier resolves to 18 and a right barrier to 48.
            if (minValue == -1 || value < minValue) {
                minValue = value;
            }
            if (maxValue < value) {
                maxValue = value;
            }
        }
        // Left and top (0, 2) take the minimum. Every other type, including any value outside 0 to
        // 3, takes the maximum.
        if (orientation == 0 || orientation == 2) {
            this.startNode.resolve(barrier.getMargin() + minValue);
        } else {
            this.startNode.resolve(barrier.getMargin() + maxValue);
        }
    }

    @Override // unnamed.WidgetRun
    public void apply() {
        ProfileState profileState = this.widget;
        // A widget that is not a Barrier leaves the graph untouched.
        if (!(profileState instanceof Barrier)) {
            return;
        }
        DependencyNode dependencyNode = this.startNode;
        dependencyNode.delegateToWidgetRun = true;
        Barrier barrier = (Barrier) profileState;
        int orientation = barrier.getBarrierType();
        // Unless allowsGoneWidget is set, widgets whose visibility is 8 are left out of the
        // barrier.
        boolean allowsGoneWidget = barrier.getAllowsGoneWidget();
        switch (orientation) {
            case 0:
                dependencyNode.type = DependencyNode.Type.LEFT;
                // Left barrier: collects the start edge of each referenced widget's horizontal
                // run.
                for (int i = 0; i < barrier.widgetsCount; i++) {
                    ProfileState widget = barrier.widgets[i];
                    if (allowsGoneWidget || widget.getVisibility() != 8) {
                        DependencyNode target = widget.horizontalRun.startNode;
                        target.dependencies.add(dependencyNode);
                        dependencyNode.targets.add(target);
                    }
                }
                // Ties the barrier's own horizontal start and end to its node, in the direction
                // linkTo describes.
                linkTo(this.widget.horizontalRun.startNode);
                linkTo(this.widget.horizontalRun.endNode);
                return;
            case 1:
                // Right barrier: collects the end edge of each horizontal run.
                dependencyNode.type = DependencyNode.Type.RIGHT;
                for (int i2 = 0; i2 < barrier.widgetsCount; i2++) {
                    ProfileState widget2 = barrier.widgets[i2];
                    if (allowsGoneWidget || widget2.getVisibility() != 8) {
                        DependencyNode target2 = widget2.horizontalRun.endNode;
                        target2.dependencies.add(dependencyNode);
                        dependencyNode.targets.add(target2);
                    }
                }
                linkTo(this.widget.horizontalRun.startNode);
                linkTo(this.widget.horizontalRun.endNode);
                return;
            case 2:
                // Top barrier: collects the start edge of each vertical run.
                dependencyNode.type = DependencyNode.Type.TOP;
                for (int i3 = 0; i3 < barrier.widgetsCount; i3++) {
                    ProfileState widget3 = barrier.widgets[i3];
                    if (allowsGoneWidget || widget3.getVisibility() != 8) {
                        DependencyNode target3 = widget3.verticalRun.startNode;
                        target3.dependencies.add(dependencyNode);
                        dependencyNode.targets.add(target3);
                    }
                }
                linkTo(this.widget.verticalRun.startNode);
                linkTo(this.widget.verticalRun.endNode);
                return;
            case 3:
                // Bottom barrier: collects the end edge of each vertical run.
                dependencyNode.type = DependencyNode.Type.BOTTOM;
                for (int i4 = 0; i4 < barrier.widgetsCount; i4++) {
                    ProfileState widget4 = barrier.widgets[i4];
                    if (allowsGoneWidget || widget4.getVisibility() != 8) {
                        DependencyNode target4 = widget4.verticalRun.endNode;
                        target4.dependencies.add(dependencyNode);
                        dependencyNode.targets.add(target4);
                    }
                }
                linkTo(this.widget.verticalRun.startNode);
                linkTo(this.widget.verticalRun.endNode);
                return;
            // Any other type leaves the node's type unchanged and adds no links.
            default:
                return;
        }
    }

    @Override // unnamed.WidgetRun
    public void applyToWidget() {
        ProfileState profileState = this.widget;
        if (profileState instanceof Barrier) {
            Barrier barrier = (Barrier) profileState;
            int orientation = barrier.getBarrierType();
            // Types 0 and 1 place the barrier on x. Every other type sets y.
            if (orientation == 0 || orientation == 1) {
                this.widget.setX(this.startNode.value);
            } else {
                this.widget.setY(this.startNode.value);
            }
        }
    }

    @Override // unnamed.WidgetRun
    public void clear() {
        // Only the start node is cleared, because it is the only node this run reads or resolves.
        this.runGroup = null;
        this.startNode.clear();
    }

    @Override // unnamed.WidgetRun
    public boolean supportsWrapComputation() {
        return false;
    }
}
