/*
 * Builds the matrix that maps a view's local coordinates into window coordinates. mapToRoot resets
 * the target to identity, and mapToAncestor recurses up to the topmost View first. On the way back
 * down, it applies each view's scroll, its position and any non-identity view matrix to the
 * target. The location and matrix fields are scratch space reused by every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.internal.Intrinsics;

public final class ViewMatrixMapper implements ViewMapper {
    public final int[] location = new int[2];
    public final float[] matrix = FloatArrays.identity(null, 1, null);

    private final void transformByMatrix(float[] target, Matrix matrix) {
        MatrixMath.multiply(this.matrix, matrix);
        VectorMath.transform(target, this.matrix);
    }

    private final void translateBy(float[] target, float dx, float dy) {
        FloatArrays.reset(this.matrix);
        FloatArrays.translate$default(this.matrix, dx, dy, 0.0f, 4, null);
        VectorMath.transform(target, this.matrix);
    }

    private final void mapToAncestor(View view, float[] target) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            // Recursing before this view's own steps makes the outermost view's transforms reach
            // the target first.
            mapToAncestor((View) parent, target);
            translateBy(target, -(float) view.getScrollX(), -(float) view.getScrollY());
            translateBy(target, view.getLeft(), view.getTop());
        } else {
            int[] location = this.location;
            // The topmost View has no View parent, so its position comes from its location in the
            // window.
            view.getLocationInWindow(location);
            translateBy(target, -(float) view.getScrollX(), -(float) view.getScrollY());
            translateBy(target, location[0], location[1]);
        }
        Matrix matrix = view.getMatrix();
        // An identity matrix would change nothing, so the multiply is skipped.
        if (!matrix.isIdentity()) {
            Intrinsics.checkNotNullExpressionValue(matrix, "viewMatrix");
            transformByMatrix(target, matrix);
        }
    }

    @Override // unnamed.ViewMapper
    public void mapToRoot(View child, float[] matrix) {
        Intrinsics.checkNotNullParameter(child, "view");
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        FloatArrays.reset(matrix);
        mapToAncestor(child, matrix);
    }
}
