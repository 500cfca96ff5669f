/*
 * Gives an ImageView pinch zoom, drag, fling and double-tap zoom by registering itself as the
 * view's touch and layout-change listener. The image matrix is baseMatrix, which fits the drawable
 * to the view for the current scale type and is rebuilt on layout or scale-type changes, followed
 * by suppMatrix, which gathers the user's zoom, pan and rotation. Touch events feed a
 * TouchGestureHandler, whose drag, scale and fling callbacks land in TouchListener, and a
 * GestureDetector for taps, long presses and double taps. Each drag, scale step, fling frame and
 * rotation goes through checkAndApplyMatrix, which pulls the image back into bounds before pushing
 * the combined matrix. Animations repost themselves each frame.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

public final class ImageZoomAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * Eases the linear time fraction in AnimatedZoomRunnable: at half the duration it still yields
     * 0.5, but it moves more slowly near both ends.
     */
    public final AccelerateDecelerateInterpolator interpolator;

    /**
     * Length of an animated zoom in milliseconds; the elapsed wall-clock time is divided by it to
     * get progress.
     */
    public final int animationDuration;

    /**
     * Scale limits apply to suppMatrix only, so 1.0 means the fit produced by baseMatrix. setScale
     * rejects values outside minScale..maxScale, and lifting the finger animates back inside them.
     */
    public final float minScale;

    /**
     * A double tap goes from below this value up to it, then on to maxScale, then back to
     * minScale.
     */
    public final float midScale;

    public final float maxScale;

    /**
     * When true, onDrag may hand the gesture to the parent once the image is pinned against an
     * edge in the drag direction.
     */
    public final boolean allowParentIntercept;

    /**
     * Set by onTouch: true only when the scale detector was neither scaling nor dragging before or
     * after the latest event. While true, onDrag keeps the parent from intercepting.
     */
    public boolean intercepting;

    public final ImageView imageView;

    /**
     * Drawable-to-view mapping for the current scaleType, built by updateBaseMatrix; user gestures
     * never modify it.
     */
    public final Matrix baseMatrix;

    /**
     * Scratch result of getDrawMatrix, overwritten on every call; this is the matrix the ImageView
     * receives.
     */
    public final Matrix drawMatrix;

    /**
     * User zoom, pan and rotation, applied after baseMatrix in view coordinates.
     */
    public final Matrix suppMatrix;

    /**
     * Reused by computeDisplayRect, so a rect returned from getDisplayRect changes on the next
     * computation; copy it to keep it.
     */
    public final RectF displayRect;

    /**
     * Buffer for Matrix.getValues, which needs at least nine floats.
     */
    public final float[] matrixValues;

    /**
     * Written by checkAndFixBounds. It is 2 when the image is no wider than the view, 0 when its
     * left edge had come inside the view and was snapped back, 1 for the same on the right edge,
     * and -1 when the image overhangs both sides.
     */
    public int horizontalEdge;

    /**
     * Same codes as horizontalEdge, using the top (0) and bottom (1) edges and the view's height.
     */
    public int verticalEdge;
    /**
     * Always true here. If it were false, onTouch would ignore events and refreshBaseMatrix would
     * only reset the user matrix.
     */
    public final boolean zoomEnabled;

    /**
     * Starts as FIT_CENTER; change it through setScaleType so the base matrix gets rebuilt.
     */
    public ImageView.ScaleType scaleType;

    /**
     * Null in edit mode; onTouch checks for that before using it.
     */
    public TouchGestureHandler scaleDetector;

    public GestureDetector gestureDetector;

    public OnViewTapListener tapListener;

    public View.OnClickListener clickListener;

    public View.OnLongClickListener longClickListener;

    public final TouchListener gestureListener;

    /**
     * Fling in progress; each new fling replaces it and the next ACTION_DOWN cancels it.
     */
    public FlingRunnable flingRunner;

    public ImageZoomAttacher(ImageView imageView) {
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.animationDuration = 200;
        this.minScale = 1.0f;
        this.midScale = 1.75f;
        this.maxScale = 3.0f;
        this.allowParentIntercept = true;
        this.intercepting = false;
        this.baseMatrix = new Matrix();
        this.drawMatrix = new Matrix();
        this.suppMatrix = new Matrix();
        this.displayRect = new RectF();
        this.matrixValues = new float[9];
        this.horizontalEdge = 2;
        this.verticalEdge = 2;
        this.zoomEnabled = true;
        this.scaleType = ImageView.ScaleType.FIT_CENTER;
        TouchListener touchListener = new TouchListener();
        this.gestureListener = touchListener;
        this.imageView = imageView;
        // setOnTouchListener replaces any touch listener previously set on the view.
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        // In layout-editor preview no detectors are built, so onTouch only does its own down/up
        // handling.
        if (imageView.isInEditMode()) {
            return;
        }
        this.scaleDetector = new TouchGestureHandler(imageView.getContext(), touchListener);
        // Only long presses are acted on here; taps and double taps go to the listener set below.
        GestureDetector gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (ImageZoomAttacher.this.longClickListener != null) {
                    ImageZoomAttacher.this.longClickListener.onLongClick(ImageZoomAttacher.this.imageView);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        this.gestureDetector = gestureDetector;
        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            // Cycles the zoom around the tapped point: below midScale goes to 1.75, from midScale
            // up to below maxScale goes to 3.0, and anything else returns to 1.0. Three double
            // taps therefore go 1.0 to 1.75 to 3.0 to 1.0, each step animated.
            @Override
            public boolean onDoubleTap(MotionEvent ev) {
                try {
                    float scale = ImageZoomAttacher.this.getScale();
                    float x = ev.getX();
                    float y = ev.getY();
                    if (scale < ImageZoomAttacher.this.getMidScale()) {
                        ImageZoomAttacher.this.setScale(ImageZoomAttacher.this.getMidScale(), x, y, true);
                    } else if (scale >= ImageZoomAttacher.this.getMidScale() && scale < ImageZoomAttacher.this.getMaximumScale()) {
                        ImageZoomAttacher.this.setScale(ImageZoomAttacher.this.getMaximumScale(), x, y, true);
                    } else {
                        ImageZoomAttacher.this.setScale(ImageZoomAttacher.this.getMinimumScale(), x, y, true);
                    }
                    return true;
                } catch (ArrayIndexOutOfBoundsException ignored) {
                    // The tap is still reported as handled when this exception occurs.
                    return true;
                }
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }

            // Notifies the click listener, then the tap listener with view coordinates. The tap
            // counts as handled only when it falls inside the displayed image. getDisplayRect also
            // corrects the user matrix's bounds as a side effect.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (ImageZoomAttacher.this.clickListener != null) {
                    ImageZoomAttacher.this.clickListener.onClick(ImageZoomAttacher.this.imageView);
                }
                RectF displayRect = ImageZoomAttacher.this.getDisplayRect();
                float x = e.getX();
                float y = e.getY();
                if (ImageZoomAttacher.this.tapListener != null) {
                    ImageZoomAttacher.this.tapListener.onViewTap(ImageZoomAttacher.this.imageView, x, y);
                }
                if (displayRect != null) {
                    if (displayRect.contains(x, y)) {
                        displayRect.width();
                        displayRect.height();
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Animates suppMatrix from startScale to targetScale around a fixed focal point, one step per
     * animation frame, until the interpolated progress reaches 1.
     */
    public final class AnimatedZoomRunnable implements Runnable {

        public final float focalX;

        public final float focalY;

        public final long startTime;

        public final float startScale;

        public final float targetScale;

        public AnimatedZoomRunnable(float startScale, float targetScale, float focalX, float focalY) {
            this.focalX = focalX;
            this.focalY = focalY;
            this.startTime = System.currentTimeMillis();
            this.startScale = startScale;
            this.targetScale = targetScale;
        }

        @Override
        public void run() {
            float elapsedProgress = getElapsedProgress();
            // The value from CommonUtils.lerpScaled is divided by the current scale so that
            // onScale, which post-multiplies, receives a relative factor: a frame value of 1.4 at
            // current scale 1.2 gives about 1.167. onScale drops factors of 1 or more once the
            // scale has reached maxScale.
            ImageZoomAttacher.this.gestureListener.onScale(CommonUtils.lerpScaled(this.targetScale, this.startScale, elapsedProgress, this.startScale) / ImageZoomAttacher.this.getScale(), this.focalX, this.focalY);
            // The final frame runs with progress 1 and is not reposted.
            if (elapsedProgress < 1.0f) {
                ViewAnimationCompat.postOnAnimation(ImageZoomAttacher.this.imageView, this);
            }
        }

        /**
         * Linear fraction of animationDuration elapsed, capped at 1, then passed through the
         * interpolator. For example, 100 ms into a 200 ms zoom gives 0.5, which the
         * accelerate-decelerate curve also maps to 0.5.
         */
        private float getElapsedProgress() {
            return ImageZoomAttacher.this.interpolator.getInterpolation(Math.min(1.0f, ((System.currentTimeMillis() - this.startTime) * 1.0f) / ImageZoomAttacher.this.animationDuration));
        }
    }

    /**
     * Drives a fling with an OverScroller whose positions are the negated left and top of the
     * displayed image, and translates suppMatrix by each frame's change in position.
     */
    public final class FlingRunnable implements Runnable {

        public final OverScroller scroller;

        /**
         * Scroller position at the previous frame; run translates by its difference from the new
         * position.
         */
        public int startX;

        public int startY;

        public FlingRunnable(Context context) {
            this.scroller = new OverScroller(context);
        }

        public void cancelFling() {
            this.scroller.forceFinished(true);
        }

        /**
         * The scroll range on each axis runs from 0 to how far the image overhangs the view, or is
         * pinned to the current position when the image fits. With view width 1000 and image width
         * 1500 at left -200, the start is 200 and the range 0..500. Returns without starting the
         * scroller when there is no drawable or when both axes already sit at their maximum.
         */
        public void fling(int viewWidth, int viewHeight, int velocityX, int velocityY) {
            RectF displayRect = ImageZoomAttacher.this.getDisplayRect();
            if (displayRect == null) {
                return;
            }
            int currentX = Math.round(-displayRect.left);
            float width = viewWidth;
            int maxX;
            int minX;
            if (width < displayRect.width()) {
                maxX = Math.round(displayRect.width() - width);
                minX = 0;
            } else {
                maxX = currentX;
                minX = maxX;
            }
            int currentY = Math.round(-displayRect.top);
            float height = viewHeight;
            int minY;
            int maxY;
            if (height < displayRect.height()) {
                maxY = Math.round(displayRect.height() - height);
                minY = 0;
            } else {
                minY = currentY;
                maxY = minY;
            }
            this.startX = currentX;
            this.startY = currentY;
            if (currentX == maxX && currentY == maxY) {
                return;
            }
            this.scroller.fling(currentX, currentY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
        }

        @Override
        public void run() {
            if (this.scroller.isFinished()) {
                return;
            }
            if (this.scroller.computeScrollOffset()) {
                int currX = this.scroller.getCurrX();
                int currY = this.scroller.getCurrY();
                // Scroll position and image offset move in opposite directions: currX rising from
                // 200 to 230 moves the image 30 px left.
                ImageZoomAttacher.this.suppMatrix.postTranslate(this.startX - currX, this.startY - currY);
                // Bounding every frame also refreshes the edge codes that onDrag relies on.
                ImageZoomAttacher.this.checkAndApplyMatrix();
                this.startX = currX;
                this.startY = currY;
                // Reposts only while computeScrollOffset reports the fling still running.
                ViewAnimationCompat.postOnAnimation(ImageZoomAttacher.this.imageView, this);
            }
        }
    }

    /**
     * Receives drag, scale and fling callbacks; drags and scales edit suppMatrix and are bounded
     * before display.
     */
    public final class TouchListener implements OnDragScaleListener {
        public TouchListener() {
        }

        /**
         * Drags are ignored mid-pinch. After the image is moved and bounded, the parent may
         * intercept when the image fits horizontally, or when it is pinned at an edge and the drag
         * pushes at least 1 px further past it, e.g. horizontalEdge 0 with dx 3. During a scale,
         * while intercepting is set, or when parent intercept is not allowed, the parent is kept
         * from intercepting. Other cases leave the earlier request in place.
         */
        @Override
        public void onDrag(float dx, float dy) {
            if (ImageZoomAttacher.this.scaleDetector.isScaling()) {
                return;
            }
            ImageZoomAttacher.this.suppMatrix.postTranslate(dx, dy);
            ImageZoomAttacher.this.checkAndApplyMatrix();
            ViewParent parent = ImageZoomAttacher.this.imageView.getParent();
            if (ImageZoomAttacher.this.allowParentIntercept && !ImageZoomAttacher.this.scaleDetector.isScaling() && !ImageZoomAttacher.this.intercepting) {
                if ((ImageZoomAttacher.this.horizontalEdge == 2 || ((ImageZoomAttacher.this.horizontalEdge == 0 && dx >= 1.0f) || ((ImageZoomAttacher.this.horizontalEdge == 1 && dx <= -1.0f) || ((ImageZoomAttacher.this.verticalEdge == 0 && dy >= 1.0f) || (ImageZoomAttacher.this.verticalEdge == 1 && dy <= -1.0f))))) && parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            } else if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }

        /**
         * Scaling applies only below maxScale or when zooming out, so zoom-in stops at the limit,
         * though one step may overshoot: 2.9 times 1.1 gives 3.19. onTouch animates back when the
         * finger lifts. Nothing here checks minScale.
         */
        @Override
        public void onScale(float scaleFactor, float focusX, float focusY) {
            if (ImageZoomAttacher.this.getScale() < ImageZoomAttacher.this.maxScale || scaleFactor < 1.0f) {
                ImageZoomAttacher.this.suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
                ImageZoomAttacher.this.checkAndApplyMatrix();
            }
        }

        /**
         * Each fling gets a new FlingRunnable sized to the view's content area without padding,
         * with the velocities truncated to int, and is posted to the view.
         */
        @Override
        public void onFling(float startX, float startY, float velocityX, float velocityY) {
            Context context = ImageZoomAttacher.this.imageView.getContext();
            ImageZoomAttacher imagezoomattacher = ImageZoomAttacher.this;
            imagezoomattacher.flingRunner = new FlingRunnable(context);
            ImageZoomAttacher.this.flingRunner.fling(ImageZoomAttacher.this.getImageViewWidth(ImageZoomAttacher.this.imageView), ImageZoomAttacher.this.getImageViewHeight(ImageZoomAttacher.this.imageView), (int) velocityX, (int) velocityY);
            ImageZoomAttacher.this.imageView.post(ImageZoomAttacher.this.flingRunner);
        }
    }

    /**
     * Maps the drawable's intrinsic bounds through the given matrix into the shared displayRect.
     * Returns null when the view has no drawable, which callers treat as nothing to bound or
     * fling.
     */
    private RectF computeDisplayRect(Matrix displayMatrix) {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            this.displayRect.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            displayMatrix.mapRect(this.displayRect);
            return this.displayRect;
        }
        return null;
    }

    /**
     * Rebuilds the shared drawMatrix as baseMatrix followed by suppMatrix, so user transformations
     * act in view coordinates on top of the fitted image.
     */
    private Matrix getDrawMatrix() {
        this.drawMatrix.set(this.baseMatrix);
        this.drawMatrix.postConcat(this.suppMatrix);
        return this.drawMatrix;
    }

    /**
     * Content height excluding vertical padding; getImageViewWidth does the same horizontally.
     */
    private int getImageViewHeight(ImageView imageView) {
        return (imageView.getHeight() - imageView.getPaddingTop()) - imageView.getPaddingBottom();
    }

    private int getImageViewWidth(ImageView imageView) {
        return (imageView.getWidth() - imageView.getPaddingLeft()) - imageView.getPaddingRight();
    }

    /**
     * Copies all nine matrix entries into the shared buffer and returns one. Indices 0 and 3 are
     * the x-scale and y-skew entries in Android's row-major layout.
     */
    private float getValue(Matrix matrix, int whichValue) {
        matrix.getValues(this.matrixValues);
        return this.matrixValues[whichValue];
    }

    /**
     * Clears user zoom, pan and rotation. rotateBy(0) pushes the cleared matrix through
     * checkAndApplyMatrix before the matrix is set again and the bounds rechecked.
     */
    private void resetMatrix() {
        this.suppMatrix.reset();
        rotateBy(0.0f);
        setImageViewMatrix(getDrawMatrix());
        checkAndFixBounds();
    }

    private void setImageViewMatrix(Matrix matrix) {
        this.imageView.setImageMatrix(matrix);
    }

    /**
     * Does nothing without a drawable. Otherwise rebuilds baseMatrix for scaleType from the
     * content size and the drawable's intrinsic size, then resets the user matrix, discarding any
     * zoom or pan.
     */
    private void updateBaseMatrix(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        ImageView imageView = this.imageView;
        float imageViewWidth = getImageViewWidth(imageView);
        float imageViewHeight = getImageViewHeight(imageView);
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        this.baseMatrix.reset();
        float widthScale = imageViewWidth / intrinsicWidth;
        float heightScale = imageViewHeight / intrinsicHeight;
        ImageView.ScaleType scaleType = this.scaleType;
        // CENTER keeps the intrinsic size and centres it: a 500x400 drawable in a 1000x800 view is
        // shifted by (250, 200).
        if (scaleType == ImageView.ScaleType.CENTER) {
            this.baseMatrix.postTranslate((imageViewWidth - intrinsicWidth) / 2.0f, (imageViewHeight - intrinsicHeight) / 2.0f);
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            float max = Math.max(widthScale, heightScale);
            this.baseMatrix.postScale(max, max);
            this.baseMatrix.postTranslate((imageViewWidth - (intrinsicWidth * max)) / 2.0f, CommonUtils.solveLinear(intrinsicHeight, max, imageViewHeight, 2.0f));
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            // Capping the ratio at 1 lets the image shrink to fit but never grow past its
            // intrinsic size.
            float min = Math.min(1.0f, Math.min(widthScale, heightScale));
            this.baseMatrix.postScale(min, min);
            this.baseMatrix.postTranslate((imageViewWidth - (intrinsicWidth * min)) / 2.0f, CommonUtils.solveLinear(intrinsicHeight, min, imageViewHeight, 2.0f));
        } else {
            RectF drawableRect = new RectF(0.0f, 0.0f, intrinsicWidth, intrinsicHeight);
            RectF viewRect = new RectF(0.0f, 0.0f, imageViewWidth, imageViewHeight);
            if (((int) 0.0f) % 180 != 0) {
                drawableRect = new RectF(0.0f, 0.0f, intrinsicHeight, intrinsicWidth);
            }
            // Fit types map the drawable rect onto the content rect with the matching
            // Matrix.ScaleToFit mode; FILL may stretch unevenly.
            switch (this.scaleType) {
                case FIT_START:
                    this.baseMatrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.START);
                    break;
                case FIT_END:
                    this.baseMatrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.END);
                    break;
                case FIT_CENTER:
                    this.baseMatrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.CENTER);
                    break;
                case FIT_XY:
                    this.baseMatrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.FILL);
                    break;
                default:
                    break;
            }
        }
        resetMatrix();
    }

    /**
     * Stops the scroller and drops the runner; a run already posted returns as soon as it sees the
     * scroller finished.
     */
    private void cancelFling() {
        FlingRunnable flingRunnable = this.flingRunner;
        if (flingRunnable != null) {
            flingRunnable.cancelFling();
            this.flingRunner = null;
        }
    }

    /**
     * Pushes the matrix only when there is a drawable to bound.
     */
    private void checkAndApplyMatrix() {
        if (checkAndFixBounds()) {
            setImageViewMatrix(getDrawMatrix());
        }
    }

    /**
     * Works out the corrective translation for suppMatrix and records the edge codes. On an axis
     * where the image fits, it is aligned: FIT_START to the start, FIT_END to the end, otherwise
     * centred. For example, height 600 at top 50 in an 800 view gives (800-600)/2 - 50 = 50. Where
     * the image overhangs, a gap at either end is closed: top 30 gives -30. The view itself is not
     * updated here. Returns false only without a drawable.
     */
    private boolean checkAndFixBounds() {
        // Vertical correction, applied together with deltaX at the end.
        float scrollDistanceForBottomCheck;
        RectF computeDisplayRect = computeDisplayRect(getDrawMatrix());
        float deltaX = 0.0f;
        if (computeDisplayRect == null) {
            return false;
        }
        float height = computeDisplayRect.height();
        float width = computeDisplayRect.width();
        ImageView imageView = this.imageView;
        int imageViewHeight = getImageViewHeight(imageView);
        if (height <= imageViewHeight) {
            switch (this.scaleType) {
                case FIT_START:
                    scrollDistanceForBottomCheck = -computeDisplayRect.top;
                    break;
                case FIT_END:
                    scrollDistanceForBottomCheck = (imageViewHeight - height) - computeDisplayRect.top;
                    break;
                default:
                    scrollDistanceForBottomCheck = ((imageViewHeight - height) / 2.0f) - computeDisplayRect.top;
                    break;
            }
            this.verticalEdge = 2;
        } else {
            float top = computeDisplayRect.top;
            if (top > 0.0f) {
                this.verticalEdge = 0;
                scrollDistanceForBottomCheck = -top;
            } else {
                float bottom = computeDisplayRect.bottom;
                if (bottom < imageViewHeight) {
                    this.verticalEdge = 1;
                    scrollDistanceForBottomCheck = imageViewHeight - bottom;
                } else {
                    this.verticalEdge = -1;
                    scrollDistanceForBottomCheck = 0.0f;
                }
            }
        }
        int imageViewWidth = getImageViewWidth(imageView);
        if (width <= imageViewWidth) {
            switch (this.scaleType) {
                case FIT_START:
                    deltaX = -computeDisplayRect.left;
                    break;
                case FIT_END:
                    deltaX = (imageViewWidth - width) - computeDisplayRect.left;
                    break;
                default:
                    deltaX = ((imageViewWidth - width) / 2.0f) - computeDisplayRect.left;
                    break;
            }
            this.horizontalEdge = 2;
        } else {
            float left = computeDisplayRect.left;
            if (left > 0.0f) {
                this.horizontalEdge = 0;
                deltaX = -left;
            } else {
                float right = computeDisplayRect.right;
                if (right < imageViewWidth) {
                    deltaX = imageViewWidth - right;
                    this.horizontalEdge = 1;
                } else {
                    this.horizontalEdge = -1;
                }
            }
        }
        this.suppMatrix.postTranslate(deltaX, scrollDistanceForBottomCheck);
        return true;
    }

    /**
     * Bounds suppMatrix first, without updating the view, then returns the shared rect of the
     * image in view coordinates, or null without a drawable.
     */
    public RectF getDisplayRect() {
        checkAndFixBounds();
        return computeDisplayRect(getDrawMatrix());
    }

    /**
     * Returns drawMatrix as last built, not a fresh computation.
     */
    public Matrix getDisplayMatrix() {
        return this.drawMatrix;
    }

    public float getMaximumScale() {
        return this.maxScale;
    }

    public float getMidScale() {
        return this.midScale;
    }

    public float getMinimumScale() {
        return this.minScale;
    }

    /**
     * Scale of suppMatrix only, taken as the length of its first column so that rotation does not
     * change it. Scale 2 rotated 90 degrees stores 0 and 2, which gives 2.
     */
    public float getScale() {
        float value = getValue(this.suppMatrix, 0);
        float value2 = getValue(this.suppMatrix, 3);
        return (float) Math.sqrt((value * value) + (value2 * value2));
    }

    public ImageView.ScaleType getScaleType() {
        return this.scaleType;
    }

    /**
     * Rebuilds the base matrix only when the view's bounds actually changed; doing so also resets
     * any user zoom.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        updateBaseMatrix(this.imageView.getDrawable());
    }

    /**
     * Acts only when zoom is enabled and the view has a drawable; otherwise returns false. Action
     * 0 (ACTION_DOWN) claims the gesture from the parent and stops any fling. Actions 1 and 3
     * (ACTION_UP, ACTION_CANCEL) animate an out-of-range scale back to the nearest limit around
     * the image centre.
     */
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        boolean handled = false;
        if (this.zoomEnabled && ZoomUtils.hasDrawable((ImageView) v)) {
            int action = ev.getAction();
            if (action == 0) {
                ViewParent parent = v.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                cancelFling();
            } else if (action == 1 || action == 3) {
                if (getScale() < this.minScale) {
                    RectF displayRect = getDisplayRect();
                    if (displayRect != null) {
                        v.post(new AnimatedZoomRunnable(getScale(), this.minScale, displayRect.centerX(), displayRect.centerY()));
                        handled = true;
                    }
                } else if (getScale() > this.maxScale) {
                    RectF displayRect2 = getDisplayRect();
                    if (displayRect2 != null) {
                        v.post(new AnimatedZoomRunnable(getScale(), this.maxScale, displayRect2.centerX(), displayRect2.centerY()));
                        handled = true;
                    }
                } else {
                    handled = false;
                }
            }
            // Scaling and dragging states are sampled before and after the detector sees the
            // event, so intercepting is true only if neither was active at either time. When the
            // detector exists, its return value replaces the earlier handled result.
            TouchGestureHandler touchGestureHandler = this.scaleDetector;
            if (touchGestureHandler != null) {
                boolean isScaling = touchGestureHandler.isScaling();
                boolean isDragging = this.scaleDetector.isDragging();
                boolean onTouchEvent = this.scaleDetector.onTouchEvent(ev);
                boolean notScaling = (isScaling || this.scaleDetector.isScaling()) ? false : true;
                boolean notDragging = (isDragging || this.scaleDetector.isDragging()) ? false : true;
                this.intercepting = notScaling && notDragging;
                handled = onTouchEvent;
            }
            GestureDetector gestureDetector = this.gestureDetector;
            // If the gesture detector consumes the event, true is returned whatever the earlier
            // result.
            if (gestureDetector != null && gestureDetector.onTouchEvent(ev)) {
                return true;
            }
            return handled;
        }
        return false;
    }

    /**
     * Rotation is taken modulo 360 and applied about the view's origin, after the existing user
     * transformations, then bounded and pushed.
     */
    public void rotateBy(float degrees) {
        this.suppMatrix.postRotate(degrees % 360.0f);
        checkAndApplyMatrix();
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Throws IllegalArgumentException outside minScale..maxScale. An animated zoom starts from the
     * current scale and runs on a later frame. The immediate path replaces suppMatrix with a pure
     * scale about the focal point, dropping any pan or rotation.
     */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        if (scale < this.minScale || scale > this.maxScale) {
            throw new IllegalArgumentException("Scale must be within the range of minScale and maxScale");
        } else if (animate) {
            this.imageView.post(new AnimatedZoomRunnable(getScale(), scale, focalX, focalY));
        } else {
            this.suppMatrix.setScale(scale, scale, focalX, focalY);
            checkAndApplyMatrix();
        }
    }

    /**
     * Ignores types that ZoomUtils does not support and the current type; otherwise rebuilds the
     * base matrix, which resets user zoom.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        if (!ZoomUtils.isSupportedScaleType(scaleType) || scaleType == this.scaleType) {
            return;
        }
        this.scaleType = scaleType;
        refreshBaseMatrix();
    }

    public void setTapListener(OnViewTapListener listener) {
        this.tapListener = listener;
    }

    public void refreshBaseMatrix() {
        if (this.zoomEnabled) {
            updateBaseMatrix(this.imageView.getDrawable());
        } else {
            resetMatrix();
        }
    }
}
