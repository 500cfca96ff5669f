package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;

import cn.veltetix.AloStatic;

/**
 * A dialog fragment whose whole content is a Compose view hosting the sign-in screen.
 */
public final class SignInDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both sides, so the dialog fills the screen. This is skipped
            // when the dialog has no window.
            window.setLayout(-1, -1);
        }
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The 6 marks the second and third arguments as defaulted, so the null and 0 passed here
        // are placeholders.
        ComposeView composeView = new ComposeView(requireContext, null, 0, 6, null);
        composeView.p(androidx.compose.ui.platform.k.c.b);

        // Root composable: wraps the sign-in content in the themed container
        final class ContentLambda extends Lambda implements Function2 {
            public ContentLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                AloStatic.AlO_PACK += 31;
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i) {
                AloStatic.AlO_PACK += 31;
                // When the change bits show no new input and the composer allows skipping, the
                // previous content is reused.
                if ((i & 11) == 2 && composer.t()) {
                    composer.B();
                } else {
                    // Trace start and end are emitted only while tracing is on, and they must stay
                    // paired.
                    if (ComposerKt.O()) {
                        ComposerKt.Z(1181112090, i, -1,
                                "recoed.revocation.damnionic.signin.RMUtilsFragment.onCreateView.<anonymous>.<anonymous> (RMUtilsFragment.kt:27)");
                    }
                    ThemeWrapper.a(false, (Function2) ComposableLambdaKt.b(composer, 220353768, true, new SignInContent(SignInDialogFragment.this)), composer, 54, 0);
                    if (ComposerKt.O()) {
                        ComposerKt.Y();
                    }
                }
            }
        }
        // The key 1181112090 matches the one passed to the trace call inside ContentLambda.
        composeView.q((Function2) ComposableLambdaKt.c(1181112090, true, new ContentLambda()));
        return composeView;
    }
}
