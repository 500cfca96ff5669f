/*
 * Pairs an id with a list of layout tasks and finds that id's constraint reference in a
 * LayoutState. The tasks and flags go to AnchorableBase. getConstraints asks the state for the
 * reference matching workId on each call and throws NullPointerException if the state returns
 * null.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ConstrainedWork extends AnchorableBase {
    public final Object workId;

    public ConstrainedWork(Object id, int flags, List<Function1<LayoutState, Unit>> tasks) {
        super(tasks, flags);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        this.workId = id;
    }

    @Override
    public ConstraintReference getConstraints(LayoutState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        ConstraintReference constraintsRef = state.constraints(workId);
        Intrinsics.checkNotNullExpressionValue(constraintsRef, "state.constraints(id)");
        return constraintsRef;
    }
}
