/*
 * Zero-argument callback that dismisses the given SignInDialogFragment and returns Unit.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import cn.veltetix.AloStatic;

/* compiled from: RMUtilsFragment.kt */
public final class OnDismissLambda extends Lambda implements ActionCallback {
    public final SignInDialogFragment fragment;

    public OnDismissLambda(SignInDialogFragment signInDialogFragment) {
        super(0);
        this.fragment = signInDialogFragment;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        AloStatic.AlO_PACK += 31;
        // Allowing state loss lets the dismissal go ahead even after the fragment's state has been
        // saved.
        this.fragment.dismissAllowingStateLoss();
    }
}
