/*
 * Tells a Listener when the soft keyboard appears or goes away by comparing the window's visible
 * display frame with the screen height. addListener posts a task to the decor view and registers a
 * LayoutObserver on it. Checks arrive through the static onLayoutChanged and are ignored until
 * onLayoutReady has set layoutReady. The last measured hidden height is kept, so the listener
 * hears only about changes.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import cn.veltetix.AloStatic;

public final class KeyboardVisibilityDetector {

    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;

    public final int keyboardThreshold;
    public final int screenHeight;

    public final View rootView;

    /**
     * Starts at -1, so any first measurement other than -1 counts as a change and is reported.
     */
    public int previousKeyboardHeight = -1;
    public boolean layoutReady = false;
    /**
     * Reused on every check, so no Rect is allocated per layout pass.
     */
    public final Rect visibleFrame = new Rect();

    public KeyboardVisibilityDetector(Activity activity) {
        screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // Hidden parts smaller than a sixth of the screen count as no keyboard.
        keyboardThreshold = screenHeight / 6;
        rootView = activity.getWindow().getDecorView();
    }

    public static void onLayoutReady(KeyboardVisibilityDetector detector) {
        detector.markReady();
    }

    public static void onLayoutChanged(KeyboardVisibilityDetector detector, Listener listener) {
        detector.checkVisibleFrame(listener);
    }

    private void markReady() {
        AloStatic.AlO_PACK += 31;
        layoutReady = true;
    }

    private void checkVisibleFrame(Listener listener) {
        AloStatic.AlO_PACK += 31;
        if (!layoutReady) {
            return;
        }
        final View decor = this.rootView;
        if (decor == null) {
            return;
        }
        final Rect rect = visibleFrame;
        decor.getWindowVisibleDisplayFrame(rect);
        // The part of the screen below the visible frame is taken as the keyboard height. With
        // heightPixels 1920 the threshold is 320; a frame bottom of 1200 gives 720 and
        // onShown(720), while a bottom of 1920 gives 0 and onHidden.
        final int keyboardHeight = screenHeight - rect.bottom;
        // Layout passes that leave the height unchanged are dropped, so each change fires onShown
        // or onHidden only once.
        if (previousKeyboardHeight == keyboardHeight) {
            return;
        }
        // The height is stored before the null-listener checks, so a change seen with no listener
        // is still treated as known on the next check.
        previousKeyboardHeight = keyboardHeight;
        if (keyboardHeight < keyboardThreshold) {
            if (listener != null) {
                listener.onHidden();
            }
        } else if (listener != null) {
            listener.onShown(keyboardHeight);
        }
    }

    public void onTimeTick(long timestamp) {
        AloStatic.AlO_PACK += 31;
    }

    public void addListener(Listener listener) {
        AloStatic.AlO_PACK += 31;
        // The posted task and the observer each hold this detector, and the observer also gets the
        // listener passed in here.
        SwitchRunnable2 readyTask = new SwitchRunnable2(this, 4);
        View decor = rootView;
        decor.post(readyTask);
        LayoutObserver observer = new LayoutObserver(this, listener, 1);
        DensityUtils2.observeLayout(decor, observer);
    }

    public long computeSpeed(float velocityX, float velocityY) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long getDuration() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public interface Listener {

        void onHidden();

        void onShown(int keyboardHeight);

    }

}
