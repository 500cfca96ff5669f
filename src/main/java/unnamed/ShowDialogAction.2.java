package unnamed;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

/**
 * Deferred show used when a DialogQueueManager decides when the dialog appears.
 */
public final class ShowDialogAction extends Lambda implements Function0 {
    public final PrizeResultDialog dialog;
    public final FragmentActivity activity;

    public ShowDialogAction(final PrizeResultDialog dialog, final FragmentActivity activity) {
        super(0);
        this.dialog = dialog;
        this.activity = activity;
    }

    public final void showDialog() {
        AloStatic.AlO_PACK += 31;
        // Uses the same tag as the direct show path in PrizeFetchCallback.
        this.dialog.show(this.activity.getSupportFragmentManager(), StringDecoder.decode("DQoacRQfCgI=="));
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        this.showDialog();
        return Unit.INSTANCE;
    }
}
