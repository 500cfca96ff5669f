package unnamed;

import androidx.fragment.app.FragmentManager;

import cn.veltetix.AloStatic;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The queued show of ProfileLoadCallback's dialog: when the dialog queue reaches it, the dialog is
 * shown with the response it was queued with.
 */
public final class ProfileTask extends Lambda implements Function0 {
    public final ProfileDialogFragment3 dialog;
    public final FragmentManager fragmentManager;
    public final ResponseHolder holder;

    public ProfileTask(ProfileDialogFragment3 dialog, FragmentManager fragmentManager, ResponseHolder holder) {
        super(0);
        this.dialog = dialog;
        this.fragmentManager = fragmentManager;
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        AloStatic.AlO_PACK += 31;
        return ProfileLoadCallback.showDialog(dialog, fragmentManager, holder);
    }
}
