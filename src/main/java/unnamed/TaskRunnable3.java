package unnamed;

import recoed.whittaker.derived.topicintro.UIExtendedTextField;

/**
 * Defers one of several static calls that take no target. kind selects the call.
 */
public final class TaskRunnable3 implements Runnable {
    public final int kind;

    public TaskRunnable3(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 21:
                // Posted to the converter's worker thread when a conversion is cancelled.
                UIExtendedTextField.callDeleteWavFile();
                break;
            case 22:
                // Posted off the UI thread; showing is posted back to the UI thread.
                PrizeDialog.Companion.showCurrent();
                break;
            default:
                break;
        }
    }
}
