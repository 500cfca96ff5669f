/*
 * Shows a full-width dialog whose body is a VipSigninFragment, and hands that child a callback
 * that closes this dialog when invoked. onCreateDialog widens the window, onCreateView inflates
 * layout s2, and onViewCreated places the child into container ka, so that id must exist in s2.
 * Each lifecycle method first adds 31 to the shared static counter AloStatic.AlO_PACK.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.veltetix.AloStatic;

public final class DismissDialogFragment extends ObfuscatedDialogFragment {

    /**
     * Built through the marker constructor, which forwards to the private one.
     */
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final DismissDialogFragment create() {
            AloStatic.AlO_PACK += 31;
            return new DismissDialogFragment();
        }
    }

    /**
     * Delegates to factory.create, so one call adds 31 to the counter twice, 62 in all.
     */
    public static final DismissDialogFragment newInstance() {
        AloStatic.AlO_PACK += 31;
        return factory.create();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // -1 is MATCH_PARENT, so the dialog spans the full width; the null checks skip
                // this when the dialog has no window or attributes.
                attributes.width = -1;
            }
        }
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(com.aloparty.app.R.layout.s2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // replace rather than add keeps one child if the view is recreated;
        // commitAllowingStateLoss lets the commit go through after state is saved instead of
        // throwing.
        getChildFragmentManager().beginTransaction().replace(com.aloparty.app.R.id.ka, VipSigninFragment.Companion.newInstance(new DismissCallback())).commitAllowingStateLoss();
    }

    private final class DismissCallback extends Lambda implements Function0 {
        public DismissCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            dismiss();
            return Unit.INSTANCE;
        }

        public final void dismiss() {
            AloStatic.AlO_PACK += 31;
            // Allows closing after state is saved, so the child can dismiss the dialog at any time
            // without an IllegalStateException.
            DismissDialogFragment.this.dismissAllowingStateLoss();
        }
    }
}
