/*
 * Recognizes a multi-step touch sequence, placing each touch point in a quadrant by comparing it
 * with the view's center. First, a press in the top-right that is released in the bottom-left sets
 * armed. Next, a press in the top-left released in the bottom-right sets confirmed. Finally, a
 * drag passing top-left, bottom-left, bottom-right and top-right, in that order, raises stage to
 * 4, and the release then resets everything and shows a toast.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.StringDecoder;

public class AlbumDetailViewControllerView extends View {

    /**
     * Because this is static, the toggle is shared by all instances and decides which of two
     * messages the next toast shows.
     */
    public static boolean toastShown;

    public transient int spareInt;
    public transient float spareFloat;

    public boolean armed;
    public boolean confirmed;
    /**
     * Counts the quadrants passed in order during a confirmed drag: 1 top-left, 2 bottom-left, 3
     * bottom-right, 4 top-right.
     */
    public int stage;

    public AlbumDetailViewControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bumpCounter(int first, int second) {
        AloStatic.AlO_PACK += 31;
    }

    public int constantOneInt() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        int left = (int) event.getX();
        int top = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (confirmed) {
                    stage = 0;
                    if (top > getHeight() / 2) {
                        armed = false;
                        confirmed = false;
                        // Returning false on a press means the view gets no further events from
                        // that touch, so a press in the bottom half cancels the confirmed state.
                        return false;
                    }
                } else if (armed) {
                    // When armed, the press must be in the top-left; anywhere else drops armed and
                    // starts over.
                    if (top > getHeight() / 2 || left > getWidth() / 2) {
                        armed = false;
                        return false;
                    }
                } else if (top > getHeight() / 2 || left < getWidth() / 2) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (confirmed) {
                    if (top < getHeight() / 2 && left < getWidth() / 2) {
                        // Each quadrant advances stage only from the stage before it, so skipping
                        // a quadrant stalls the count. For example, moving from top-left straight
                        // to bottom-right leaves stage at 1. The comparisons are strict, so points
                        // exactly on a center line match no quadrant.
                        if (stage == 0) {
                            stage = 1;
                        }
                    } else if (top > getHeight() / 2 && left < getWidth() / 2) {
                        if (stage == 1) {
                            stage = 2;
                        }
                    } else if (top > getHeight() / 2 && left > getWidth() / 2) {
                        if (stage == 2) {
                            stage = 3;
                        }
                    } else if (top < getHeight() / 2 && left > getWidth() / 2) {
                        if (stage == 3) {
                            stage = 4;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (confirmed) {
                    // A release before stage 4 keeps confirmed set, and the next press restarts
                    // the count at 0.
                    if (stage == 4) {
                        resetGesture();
                    }
                } else if (armed) {
                    if (top > getHeight() / 2 && left > getWidth() / 2) {
                        confirmed = true;
                    }
                } else {
                    if (top > getHeight() / 2 && left < getWidth() / 2) {
                        armed = true;
                    }
                }
                break;
        }
        return true;
    }

    private void resetGesture() {
        AloStatic.AlO_PACK += 31;
        armed = false;
        confirmed = false;
        stage = 0;
        // Flipping the flag before building the toast makes successive completions alternate
        // between the two messages.
        toastShown = !toastShown;
        Toast.
                makeText(Profile24XYPHProfileServiceRouter.getAppContext(),
                        StringDecoder.decode(toastShown ? "DB8IQA===" : "AAMCXQQ=="), Toast.LENGTH_SHORT).show();
    }
}
