/*
 * Property that lets animators read and write an ImageView's image matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class MatrixProperty extends Property<ImageView, Matrix> {
    public final Matrix matrix;

    public MatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.matrix = new Matrix();
    }

    // 返回复用的矩阵对象
    @Override  // android.util.Property
    public Matrix get(ImageView object) {
        // Every get copies into the same matrix object, so each call overwrites the last result; a
        // caller that keeps a value must copy it.
        this.matrix.set(object.getImageMatrix());
        return this.matrix;
    }

    @Override  // android.util.Property
    public void set(ImageView object, Matrix value) {
        object.setImageMatrix(value);
    }
}
