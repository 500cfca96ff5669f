/*
 * One-argument callback that takes a non-null string, opens it through Navigator with the router's
 * context, and then dismisses the sign-in dialog, allowing state loss.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import cn.veltetix.AloStatic;

/* compiled from: RMUtilsFragment.kt */
public final class OnSubmitLambda extends Lambda implements Function1 {
    public final SignInDialogFragment fragment;

    public OnSubmitLambda(SignInDialogFragment signInDialogFragment) {
        super(1);
        this.fragment = signInDialogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        AloStatic.AlO_PACK += 31;
        // The argument arrives as Object, so any value that is not a String fails here with
        // ClassCastException.
        invoke(((String) obj));
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        AloStatic.AlO_PACK += 31;
        // A null string throws at this check, before any navigation or dismissal happens.
        Intrinsics.checkNotNullParameter(str, "it");
        Navigator.open(Profile24XYPHProfileServiceRouter.getContext(), str);
        this.fragment.dismissAllowingStateLoss();
    }
}
