/*
 * Presents a full-screen dialog whose whole content is Jetpack Compose UI. onCreateDialog
 * stretches the window to match the parent in both directions. onCreateView returns a ComposeView
 * whose root lambda wraps SignInContent, which is given this fragment, in ThemeWrapper.AppTheme.
 */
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

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import cn.veltetix.AloStatic;

public final class SignInDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Kotlin's Intrinsics check throws at once if the superclass returned null, instead of
        // failing later at getWindow.
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // The dialog fills the screen. This is skipped
            // when the dialog has no window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ComposeView composeView = new ComposeView(requireContext, null, 0);
        // The composition is disposed when the view tree's lifecycle is destroyed rather than when
        // the view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);

        // Root composable: wraps the sign-in content in the themed container
        final class ContentLambda extends Lambda implements Function2 {
            public ContentLambda() {
                // Arity 2 matches Function2: a Composer and an int of flags.
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                AloStatic.AlO_PACK += 31;
                // Bridge from the untyped Function2 call: it unboxes the flags and returns Unit.
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i) {
                AloStatic.AlO_PACK += 31;
                // The mask keeps bits 0, 1 and 3: i = 2 gives 2, and the content is skipped if the
                // composer is skipping; i = 3 gives 3 and always recomposes.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ThemeWrapper.AppTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 220353768, true, new SignInContent(SignInDialogFragment.this)), composer, 54, 0);
                }
            }
        }
        // composableLambdaInstance ties the root lambda to a fixed key, so Compose can match this
        // content across recompositions.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1181112090, true, new ContentLambda()));
        return composeView;
    }
}
