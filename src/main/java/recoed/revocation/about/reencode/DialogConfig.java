/*
 * Dims an activity's window except for a rounded hole around one anchor view, and places guide
 * views around that hole. Callers set items, params and listener before show. show builds each
 * item's view, tags the view with its DialogItem and attaches an Overlay to the window's decor
 * view. The Overlay reads params once when built (dim alpha), on every layout (anchor and offset,
 * which give the hole and place the tagged views) and on every draw (corner radius). dismiss
 * detaches the Overlay and notifies the listener.
 */
package recoed.revocation.about.reencode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.DialogParams;

/**
 * A guide overlay that DialogBuilder makes: it dims the activity (params.alpha), leaves the anchor
 * view lit in a rounded hole, and places each item's view beside the anchor. A tap dismisses it
 * when params.cancelable is set.
 */
public class DialogConfig {
    private DialogItem[] items;
    private DialogParams params;
    private DialogBuilder.DialogListener listener;
    private Object extra;
    /**
     * Non-null from show until dismiss; each show builds a new Overlay.
     */
    private Overlay overlay;
    private boolean focusable;

    public void setItems(DialogItem[] items) {
        this.items = items;
    }

    public void setParams(DialogParams params) {
        this.params = params;
    }

    public void setListener(DialogBuilder.DialogListener listener) {
        this.listener = listener;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /** Whether a tap on the overlay dismisses it. */
    public void setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
    }

    /** Whether the shown overlay takes focus, so that key events reach it rather than the screen. */
    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    /** Lays the shown overlay out again, so the hole and items follow the anchor's current place. */
    public void refresh() {
        if (overlay != null) {
            overlay.requestLayout();
            overlay.invalidate();
        }
    }

    public Object getExtra() {
        return extra;
    }

    public boolean isShowing() {
        // The Overlay must still be attached, so an Overlay that was detached elsewhere counts as
        // not showing, and show will build another.
        return overlay != null && overlay.getParent() != null;
    }

    public void show(Activity activity) {
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new Overlay(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (items != null) {
            for (DialogItem item : items) {
                View view = item.createView(inflater);
                if (view != null) {
                    // The tag is how onLayout finds each child's mode, gravity and offsets;
                    // untagged children keep FrameLayout's placement.
                    view.setTag(item);
                    overlay.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
        // The Overlay is added at full size to the decor view so the dim covers the whole window,
        // above the activity's content.
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (focusable) {
            overlay.setFocusable(true);
            overlay.setFocusableInTouchMode(true);
            overlay.requestFocus();
        }
        if (listener != null) {
            listener.onShow();
        }
    }

    public void dismiss() {
        Overlay shown = overlay;
        if (shown == null) {
            return;
        }
        // The field is cleared before detaching, so a second dismiss, even one from onDismiss,
        // returns early and the listener is told once per show.
        overlay = null;
        ViewGroup parent = (ViewGroup) shown.getParent();
        if (parent != null) {
            parent.removeView(shown);
        }
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private final class Overlay extends FrameLayout {
        private final Paint dimPaint = new Paint();
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole = new RectF();

        Overlay(Context context) {
            super(context);
            // FrameLayout skips onDraw by default; this turns it back on.
            setWillNotDraw(false);
            // A software layer gives the Overlay its own bitmap, so the CLEAR paint erases to
            // transparent there and the activity shows through the hole.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            // Alpha is read only here, so changing params.alpha while shown has no effect; with no
            // params the dim is fully transparent.
            dimPaint.setColor(Color.argb(params != null ? params.alpha : 0, 0, 0, 0));
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        private float dp(int value) {
            return value * getResources().getDisplayMetrics().density;
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // The hole is reset on each layout, so with no anchor the whole window is dimmed and
            // items keep FrameLayout's placement.
            hole.setEmpty();
            View anchor = params != null ? params.anchor : null;
            if (anchor != null) {
                int[] at = new int[2];
                int[] me = new int[2];
                anchor.getLocationInWindow(at);
                getLocationInWindow(me);
                float pad = dp(params.offset);
                // The anchor's window position minus the Overlay's gives Overlay coordinates,
                // grown by pad on each side. Example: anchor at (100, 400), 200 by 80, Overlay at
                // (0, 0) and pad 8 give the hole (92, 392, 308, 488).
                hole.set(at[0] - me[0] - pad, at[1] - me[1] - pad,
                        at[0] - me[0] + anchor.getWidth() + pad, at[1] - me[1] + anchor.getHeight() + pad);
            }
            Rect box = new Rect();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child.getTag() instanceof DialogItem) || hole.isEmpty()) {
                    continue;
                }
                DialogItem item = (DialogItem) child.getTag();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                switch (item.getAnchorMode()) {
                    case DialogItem.ANCHOR_LEFT:
                        // Side modes put the view's near edge on the hole's edge; for ANCHOR_LEFT
                        // the view ends at hole.left.
                        x = hole.left - w;
                        y = fit(item.getGravity(), hole.top, hole.bottom, h);
                        break;
                    case DialogItem.ANCHOR_TOP:
                        x = fit(item.getGravity(), hole.left, hole.right, w);
                        y = hole.top - h;
                        break;
                    case DialogItem.ANCHOR_RIGHT:
                        x = hole.right;
                        y = fit(item.getGravity(), hole.top, hole.bottom, h);
                        break;
                    case DialogItem.ANCHOR_BOTTOM:
                        x = fit(item.getGravity(), hole.left, hole.right, w);
                        y = hole.bottom;
                        break;
                    default:
                        // ANCHOR_OVER and any unknown mode center the view on the hole.
                        x = hole.centerX() - w / 2f;
                        y = hole.centerY() - h / 2f;
                        break;
                }
                box.set(0, 0, w, h);
                // Item offsets are in dp, added after the side placement, then rounded to whole
                // pixels.
                box.offset(Math.round(x + dp(item.getOffsetX())), Math.round(y + dp(item.getOffsetY())));
                child.layout(box.left, box.top, box.right, box.bottom);
            }
        }

        /**
         * Position along one side of the hole. With start 392, end 488 and size 40, FIT_END gives
         * 448, FIT_CENTER gives 420, and FIT_START or any other value gives 392.
         */
        private float fit(int gravity, float start, float end, int size) {
            if (gravity == DialogItem.FIT_END) {
                return end - size;
            }
            if (gravity == DialogItem.FIT_CENTER) {
                return (start + end - size) / 2f;
            }
            return start;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
            if (!hole.isEmpty()) {
                // params is non-null here, because the hole is set only when params.anchor exists.
                float r = dp(params.cornerRadius);
                canvas.drawRoundRect(hole, r, r, clearPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every touch that reaches the Overlay is consumed, so the screen below never gets it.
            // Only ACTION_UP dismisses, and only when cancelable is set.
            if (event.getActionMasked() == MotionEvent.ACTION_UP && params != null && params.cancelable) {
                dismiss();
            }
            return true;
        }
    }
}
