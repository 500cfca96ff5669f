package unnamed;

import android.widget.Chronometer;

/**
 * Hands a chronometer's ticks to one of several static handlers. kind selects the handler, and
 * target must fit that branch's cast.
 */
public final class TickDispatcher implements Chronometer.OnChronometerTickListener {
    public final Object target;
    public final int kind;

    public TickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        switch (kind) {
            case 3:
                PrizeDialog.invokeUpdateCountdown((PrizeDialog) target, chronometer);
                break;
            default:
                break;
        }
    }
}
