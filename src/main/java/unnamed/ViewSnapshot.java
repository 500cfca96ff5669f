/*
 * Creates an ImageView that shows a bitmap copy of contentContainer, positioned in container's
 * coordinates. createSnapshot builds a matrix from currentContainer's scroll and
 * contentContainer's transforms into container's space, then maps the view's bounds through it.
 * drawToBitmap renders the view with that matrix, scaled to at most 1024 * 1024 pixels. A view
 * that is not attached to a window is moved into container's overlay for the draw and then put
 * back at its old index. If container is not attached either, no bitmap is made and the ImageView
 * stays empty.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ViewSnapshot {
    public static final boolean attachCheckEnabled = true;
    public static final boolean overlayEnabled = true;
    public static final boolean isPictureSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    public static View createSnapshot(
            ViewGroup container,
            View contentContainer,
            View currentContainer
    ) {
        Matrix matrix = new Matrix();
        // The scroll offset is negated, so content scrolled down by 50 pixels is placed 50 pixels
        // higher.
        matrix.setTranslate(-currentContainer.getScrollX(), -currentContainer.getScrollY());
        // The matrix is taken up to screen space from contentContainer, then brought back down
        // into container's local space.
        ViewTransforms.toGlobal(contentContainer, matrix);
        ViewTransforms.toLocal(container, matrix);

        RectF bounds = new RectF(
                0, 0, contentContainer.getWidth(), contentContainer.getHeight());
        // mapRect replaces bounds with the axis-aligned box around the transformed rectangle, in
        // container coordinates.
        matrix.mapRect(bounds);
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);

        ImageView imageView = new ImageView(contentContainer.getContext());
        // CENTER_CROP fills the full-size view even when the bitmap was scaled down.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Bitmap bitmap = drawToBitmap(contentContainer, matrix, bounds, container);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }

        // The ImageView has no parent here, so it is measured and laid out by hand, at the exact
        // size and position of the mapped bounds.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY);
        imageView.measure(widthSpec, heightSpec);
        imageView.layout(left, top, right, bottom);

        return imageView;
    }

    private static Bitmap drawToBitmap(View contentContainer, Matrix matrix, RectF bounds, ViewGroup container) {
        int count = 0;
        ViewGroup oldParent = null;

        boolean detachedDraw = false;
        boolean attachedToWindowFrame = false;
        if (attachCheckEnabled) {
            // A draw is treated as detached when the view has no window. Such a view can be drawn
            // through the overlay only if container itself is attached.
            detachedDraw = !contentContainer.isAttachedToWindow();
            attachedToWindowFrame = container != null && container.isAttachedToWindow();
        }

        if (overlayEnabled && detachedDraw) {
            if (attachedToWindowFrame) {
                // The parent and child index are saved first, because adding to a ViewGroupOverlay
                // removes the view from its current parent.
                oldParent = (ViewGroup) contentContainer.getParent();
                count = oldParent.indexOfChild(contentContainer);

                // If the view is not attached, add the view to the overlay property of the host frame.
                container.getOverlay().add(contentContainer);
            } else {
                // With neither view attached, no drawing is attempted, and createSnapshot returns
                // an ImageView with no image.
                return null;
            }
        }

        // Scale down so the bitmap holds at most 1024 * 1024 pixels.
        int boundsWidth = Math.round(bounds.width());
        int boundsHeight = Math.round(bounds.height());

        Bitmap bitmap = null;
        if (boundsWidth > 0 && boundsHeight > 0) {
            // For example, a 2048 by 1024 box has 2,097,152 pixels, which gives a scale of 0.5 and
            // a 1024 by 512 bitmap. A 500 by 400 box gives a ratio above 1, so the scale stays 1.
            float scale = (float) Math.min(1f, (float) (1024 * 1024) / (boundsWidth * boundsHeight));
            int scaledWidth = Math.round(boundsWidth * scale);
            int scaledHeight = Math.round(boundsHeight * scale);

            // postTranslate and postScale apply after the existing transform. The bounds' top-left
            // corner is moved to the origin first, and the result is then shrunk, so the content
            // fills the bitmap from (0, 0).
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);

            // On Android P and later, the drawing is recorded into a Picture and turned into a
            // bitmap with Bitmap.createBitmap(Picture), which produces a hardware bitmap. Older
            // versions draw into a software ARGB_8888 bitmap.
            if (isPictureSupported) {
                Picture picture = new Picture();
                Canvas pictureCanvas =
                        picture.beginRecording(
                                scaledWidth,
                                scaledHeight);
                pictureCanvas.concat(matrix);
                contentContainer.draw(pictureCanvas);
                picture.endRecording();
                bitmap = Bitmap.createBitmap(picture);
            } else {
                bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.concat(matrix);
                contentContainer.draw(canvas);
            }
        }

        // The view leaves the overlay and returns to its old parent at the saved index, so the
        // order of the siblings is preserved.
        if (overlayEnabled && detachedDraw) {
            container.getOverlay().remove(contentContainer);
            oldParent.addView(contentContainer, count);
        }
        return bitmap;
    }
}
