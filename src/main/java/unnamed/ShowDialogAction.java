/*
 * Holds a dialog with either a FragmentManager or a FragmentActivity and shows it under a fixed
 * tag when invoked; the MemberSelectDialog constructor sets the manager and the PrizeResultDialog
 * one sets the activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.veltetix.AloStatic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred show for a DialogQueueManager entry, used when the queue decides when the dialog
 * appears. It returns Unit because Function0 must return a value.
 */
public final class ShowDialogAction extends Lambda implements Function0 {
    public final ObfuscatedDialogFragment dialog;
    public final FragmentManager manager;
    public final FragmentActivity activity;
    public final String tag;

    public ShowDialogAction(MemberSelectDialog memberSelectDialog, FragmentManager manager) {
        super(0);
        this.dialog = memberSelectDialog;
        this.manager = manager;
        this.activity = null;
        this.tag = StringDecoder.decode("BQ4ZSz4YABQACw===");
    }

    public ShowDialogAction(final PrizeResultDialog dialog, final FragmentActivity activity) {
        super(0);
        this.dialog = dialog;
        this.activity = activity;
        this.manager = null;
        this.tag = StringDecoder.decode("DQoacRQfCgI==");
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        showDialog();
        return Unit.INSTANCE;
    }

    public final void showDialog() {
        AloStatic.AlO_PACK += 31;
        // The manager is used when present; otherwise the activity's support fragment manager is
        // used, and a null activity at that point throws.
        this.dialog.show(this.manager != null ? this.manager : this.activity.getSupportFragmentManager(), this.tag);
    }
}
