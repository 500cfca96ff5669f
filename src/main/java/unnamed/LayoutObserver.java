package unnamed;

import android.view.ViewTreeObserver;

/** Hands each global layout of the window to the keyboard detector that registered it. */
public final class LayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardVisibilityDetector detector;
    public final KeyboardVisibilityDetector.Listener listener;
    public final int kind;

    public LayoutObserver(KeyboardVisibilityDetector detector, KeyboardVisibilityDetector.Listener listener, int kind) {
        this.detector = detector;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        KeyboardVisibilityDetector.onLayoutChanged(detector, listener);
    }
}
